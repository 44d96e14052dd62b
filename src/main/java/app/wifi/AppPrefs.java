/*
 * Wraps the private "app_prefs" SharedPreferences file, which holds a per-install client id and
 * the portal probe URL, and exposes the version fields of the static PackageInfo. Instances only
 * read and write through the Context they are given. The static getters need AppHolder.onCreate to
 * have filled packageInfo first.
 */
package app.wifi;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.openwifiapp.openwifi.R;

import java.util.UUID;

/**
 * The app's settings, kept in SharedPreferences, and its version from the manifest.
 */
public class AppPrefs {
    /**
     * The app's own package, set by AppHolder when the app starts.
     */
    public static PackageInfo packageInfo;

    public final Context context;
    public final SharedPreferences prefs;

    public AppPrefs(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Made once per install and kept.
     */
    public String getClientId() {
        // The first call finds no id, makes a random UUID and stores it with apply. apply updates
        // the in-memory preferences at once, so a second call in the same process reads the same
        // id back even before the disk write ends.
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString("client_id", clientId).apply();
        }
        return clientId;
    }

    public int getProtocolVersion() {
        return 2;
    }

    /**
     * The page requested at start to find a captive portal.
     */
    public String getPortalProbeUrl() {
        // A stored value wins, and otherwise the string resource is the default; Device uses
        // setPortalProbeUrl to point the probe at its local server.
        return prefs.getString("portal_probe_url", context.getString(R.string.portal_probe_url));
    }

    public void setPortalProbeUrl(String url) {
        prefs.edit().putString("portal_probe_url", url).apply();
    }

    public static String getAppVersion() {
        return packageInfo.versionName;
    }

    public static int getBuildNumber() {
        return packageInfo.versionCode;
    }
}
