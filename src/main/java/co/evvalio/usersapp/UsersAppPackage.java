/*
 * Supplies React Native with this app's native modules: a NativeConfigsModule plus a networking
 * module built by NetworkingModuleUtils, and no view managers.
 */
package co.evvalio.usersapp;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.NetworkingModuleUtils;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UsersAppPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Callers rely on this order: the tests and Example cast index 0 to NativeConfigsModule
        // and expect index 1 to be named Networking.
        return Arrays.<NativeModule>asList(
                new NativeConfigsModule(reactContext),
                NetworkingModuleUtils.createNetworkingModuleWithCustomClient(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
