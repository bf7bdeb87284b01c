/*
 * Holds the name of the app's C2D_MESSAGE permission as a string constant.
 */
package co.evvalio.usersapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "co.evvalio.usersapp.permission.C2D_MESSAGE";
    }
}
