package app.wifi;

import android.net.Uri;

import com.openwifiapp.openwifi.MainActivity;

public class RedirectResponseListener implements c.a.d.o.b_2 {

    public final MainActivity activity;

    public RedirectResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        String response = (String) result;
        // Follow a meta refresh redirect, upgrading it to https
        if (response.contains("http-equiv=\"refresh\" content=\"1; url=")) {
            String redirectUrl = response.substring(response.indexOf("url=") + 4);
            redirectUrl = redirectUrl.substring(0, redirectUrl.indexOf("\""));
            // Rewrites only the first "http:" anywhere in the URL, in any letter case.
            redirectUrl = redirectUrl.replaceFirst("(?i)http:", "https:");

            final AppPrefs prefs = activity.getPrefs();

            Uri.Builder builder = Uri.parse(redirectUrl)
                    .buildUpon();
            prefs.getProtocolVersion();

            // Appends _t, _v and _g after any query the redirect URL already carries.
            Uri uri = builder.appendQueryParameter("_t", "2")
                    .appendQueryParameter("_v", AppPrefs.getAppVersion())
                    .appendQueryParameter("_g", prefs.getClientId())
                    .build();

            c.a.d.m request = new c.a.d.u.h(
                    0, uri.toString(), new StringResponseListener(this), new RedirectErrorListener(this)
            );
            request.p = new c.a.d.e_2(5000, 1, 1.0F);
            AppHolder.getRequestQueue().a(request);
        }
    }
}
