/*
 * Runs once per process before any activity: it reads this package's own PackageInfo into the
 * static AppPrefs.packageInfo and builds the single Volley queue that getRequestQueue hands out.
 * Both are static, so the version getters and getRequestQueue depend on onCreate having run first.
 */
package app.wifi;

import android.app.Application;
import android.content.pm.PackageManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: it reads the app's version and makes the request queue when the app starts.
 */
public class AppHolder extends Application {
    private static RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            AppPrefs.packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing here stops the start instead of leaving packageInfo null for the version
            // getters.
            throw new IllegalStateException(e);
        }
        requestQueue = Volley.newRequestQueue(this);
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
