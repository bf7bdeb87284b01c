/*
 * Exposes build constants, the device locale tag and a shortcut to this app's system settings page
 * to JavaScript through the React Native bridge. Each getter resolves the promise passed from
 * JavaScript at once, with a BuildConfig value or the current locale. openPermissions takes no
 * promise and returns nothing.
 */
package co.evvalio.usersapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.Locale;

public class NativeConfigsModule extends ReactContextBaseJavaModule {

    public NativeConfigsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * JavaScript finds this module under the returned name, so changing it breaks every caller on
     * that side.
     */
    @Override
    public String getName() {
        return "NativeConfigs";
    }

    private String getCurrentLanguage() {
        Locale currentLocale = getReactApplicationContext().getResources().getConfiguration().locale;
        // On API 21 and later the locale is turned into a full language tag; older devices fall
        // back to building one by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return currentLocale.toLanguageTag();
        } else {
            StringBuilder language = new StringBuilder();
            language.append(currentLocale.getLanguage());
            // Language "en" with country "US" gives "en-US"; an empty or null country leaves just
            // "en".
            if (currentLocale.getCountry() != null && !currentLocale.getCountry().isEmpty()) {
                language.append("-");
                language.append(currentLocale.getCountry());
            }
            return language.toString();
        }
    }

    @ReactMethod
    public void getClientName(Promise promise) {
        promise.resolve(BuildConfig.CLIENT_NAME);
    }

    @ReactMethod
    public void getGoogleServerAppId(Promise promise) {
        promise.resolve(BuildConfig.GOOGLE_SERVER_APP_ID);
    }

    @ReactMethod
    public void getGoogleIOSAppId(Promise promise) {
        promise.resolve("");
    }

    @ReactMethod
    public void getAppVersionCode(Promise promise) {
        promise.resolve(BuildConfig.VERSION_CODE);
    }

    @ReactMethod
    public void getAppVersionName(Promise promise) {
        promise.resolve(BuildConfig.VERSION_NAME);
    }

    @ReactMethod
    public void getLocale(Promise promise) {
        promise.resolve(getCurrentLanguage());
    }

    @ReactMethod
    public void openPermissions() {
        // With no foreground activity the call silently does nothing, and JavaScript gets no
        // signal either way.
        Activity context = getCurrentActivity();
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Builds the URI "package:" plus the application id, which points the settings screen
            // at this app's own details page.
            intent.setData(Uri.fromParts("package", BuildConfig.APPLICATION_ID, null));
            context.startActivity(intent);
        }
    }
}
