/*
 * Loads the package in a Robolectric application and calls each NativeConfigsModule getter with a
 * promise that prints the resolved value. It then opens the permissions screen and prints the
 * started intent's data. If a URL is given, it also fetches that URL with the shared OkHttp
 * client.
 */
package co.evvalio.usersapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.OkHttpClientProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Request;

/** Stands in for React Native's bridge, which can't load here: calls the package's modules as the JS does. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // The locale system property becomes the Robolectric resource qualifiers, so
        // -Dlocale=fr-rCA runs the getters under that locale; leaving it unset sets no qualifiers.
        RuntimeEnvironment.setQualifiers(System.getProperty("locale", ""));
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // Resuming a host activity gives openPermissions a current activity to start from.
        context.onHostResume(Robolectric.setupActivity(Activity.class));
        NativeConfigsModule configs = (NativeConfigsModule) new UsersAppPackage().createNativeModules(context).get(0);
        PromiseImpl print = new PromiseImpl(args -> System.out.println(args[0]), null);
        configs.getClientName(print);
        configs.getGoogleServerAppId(print);
        configs.getGoogleIOSAppId(print);
        configs.getAppVersionCode(print);
        configs.getAppVersionName(print);
        configs.getLocale(print);
        configs.openPermissions();
        System.out.println(shadowOf(context).getNextStartedActivity().getData());
        String url = System.getProperty("url");
        // Only when -Durl is set does the run make a real HTTP call and print the response body.
        if (url != null) {
            System.out.println(OkHttpClientProvider.getOkHttpClient()
                    .newCall(new Request.Builder().url(url).build()).execute().body().string());
        }
    }
}
