/*
 * Creates a React Native networking module around the client from TLSSetup.configure, which is
 * null when that setup failed.
 */
package com.facebook.react.modules.network;

import com.facebook.react.bridge.ReactApplicationContext;

public class NetworkingModuleUtils {
    public static NetworkingModule createNetworkingModuleWithCustomClient(ReactApplicationContext reactContext) {
        return new NetworkingModule(
                reactContext,
                null,
                TLSSetup.configure()
        );
    }
}
