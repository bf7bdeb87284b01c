/*
 * Checks UsersAppPackage under Robolectric in three ways. It checks the values NativeConfigsModule
 * resolves, and that openPermissions starts the app-details settings screen only once a host
 * activity exists. It also checks that the OkHttp client the tests get from OkHttpClientProvider
 * enables TLS 1.0 to 1.2 on its sockets. JUnit builds a new instance for each test, so each test
 * gets its own context, module list and resolved list.
 */
package co.evvalio.usersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.OkHttpClientProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

@RunWith(RobolectricTestRunner.class)
public class UsersAppPackageTest {

    ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    List<NativeModule> modules = new UsersAppPackage().createNativeModules(context);
    NativeConfigsModule configs = (NativeConfigsModule) modules.get(0);
    List<Object> resolved = new ArrayList<>();
    /**
     * Each resolve appends its first argument to resolved, so the list follows call order when the
     * getters resolve synchronously.
     */
    PromiseImpl promise = new PromiseImpl(args -> resolved.add(args[0]), null);

    @Test
    @Config(qualifiers = "fr-rCA")
    public void resolvesTheBuildValuesAndTheLocaleAsALanguageTag() {
        configs.getClientName(promise);
        configs.getGoogleServerAppId(promise);
        configs.getGoogleIOSAppId(promise);
        configs.getAppVersionCode(promise);
        configs.getAppVersionName(promise);
        configs.getLocale(promise);
        assertEquals(Arrays.asList("client_car_b_co", "YOUR_GOOGLE_SERVER_APP_ID.apps.googleusercontent.com", "",
                100715, "1.8.8", "fr-CA"), resolved);
    }

    @Test
    public void opensTheAppSettingsFromTheCurrentActivityOnly() {
        configs.openPermissions();
        // No activity has been resumed yet, so nothing may be started.
        assertNull(shadowOf(context).getNextStartedActivity());
        context.onHostResume(Robolectric.setupActivity(Activity.class));
        configs.openPermissions();
        assertEquals("package:co.evvalio.usersapp#Intent;action=android.settings.APPLICATION_DETAILS_SETTINGS;end",
                shadowOf(context).getNextStartedActivity().toUri(0));
    }

    @Test
    public void networkingSharesTheClientWithTLS1To12Enabled() throws Exception {
        assertEquals("Networking", modules.get(1).getName());
        SSLSocket socket = (SSLSocket) OkHttpClientProvider.getOkHttpClient().sslSocketFactory()
                .createSocket("localhost", new ServerSocket(0).getLocalPort());
        assertEquals(Arrays.asList("TLSv1", "TLSv1.1", "TLSv1.2"), Arrays.asList(socket.getEnabledProtocols()));
    }
}
