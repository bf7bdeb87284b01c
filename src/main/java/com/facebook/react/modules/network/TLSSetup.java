/*
 * Builds an OkHttp client with no timeouts, React cookie handling, a wrapped default TLS socket
 * factory and a fixed list of connection specs. It registers that client with OkHttpClientProvider
 * and returns it, or returns null when any step throws.
 */
package com.facebook.react.modules.network;

import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class TLSSetup {

    static String TAG = "TLSSetup";

    public static OkHttpClient configure() {
        OkHttpClient client = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null arguments select the platform's default key managers, trust managers and random
            // source.
            sc.init(null, null, null);

            // Keeps the modern spec's other settings but replaces its protocol versions with the
            // three listed.
            ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_0, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                    .build();

            // A zero timeout means OkHttp never times out connecting, reading or writing.
            client = new OkHttpClient.Builder()
                    .connectTimeout(0, TimeUnit.MILLISECONDS)
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .writeTimeout(0, TimeUnit.MILLISECONDS)
                    .cookieJar(new ReactCookieJarContainer())
                    .sslSocketFactory(new InstacarTLSSocketFactory(sc.getSocketFactory()))
                    .connectionSpecs(Arrays.asList(cs, ConnectionSpec.COMPATIBLE_TLS,
                            ConnectionSpec.CLEARTEXT))
                    .build();

            OkHttpClientProvider.replaceOkHttpClient(client);
            Log.i(TAG, "replaced ok http client");
        } catch (Exception exc) {
            // The provider is replaced only after every build step succeeds, so on this path it
            // keeps its earlier client.
            Log.e(TAG, "failed to replace ok http client");
            Log.e(TAG, exc.getMessage());
            client = null;
        }
        return client;
    }
}
