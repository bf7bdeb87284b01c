package co.evvalio.usersapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.evvalio.usersapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 100715;
  public static final String VERSION_NAME = "1.8.8";
  public static final String CLIENT_NAME = "client_car_b_co";
  public static final String GOOGLE_SERVER_APP_ID = "YOUR_GOOGLE_SERVER_APP_ID.apps.googleusercontent.com";
}
