package com.facebook.react.modules.network;

import com.facebook.react.bridge.ReactApplicationContext;

import okhttp3.OkHttpClient;

public class NetworkingModuleUtils {
    public static NetworkingModule createNetworkingModuleWithCustomClient(ReactApplicationContext reactContext) {
        OkHttpClient instacarTLSOkHttpClient = TLSSetup.configure();
        return new NetworkingModule(
                reactContext,
                null,
                instacarTLSOkHttpClient
        );
    }
}
