/*
 * Follows a meta refresh redirect found in a Volley string response: it extracts the target,
 * switches it to https, adds _t, _v and _g query parameters and queues a GET for the result. The
 * follow-up request uses StringResponseListener and RedirectErrorListener, with a 5000 ms timeout
 * and Volley's default retry count and backoff.
 */
package app.wifi;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.openwifiapp.openwifi.MainActivity;

public class RedirectResponseListener implements Response.Listener<String> {

    public final MainActivity activity;

    public RedirectResponseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Follow a meta refresh redirect, upgrading it to https
        if (response.contains("http-equiv=\"refresh\" content=\"1; url=")) {
            // Takes the text after the first "url=" anywhere in the response and cuts it at the
            // next double quote; if no quote follows, indexOf returns -1 and substring throws.
            String redirectUrl = response.substring(response.indexOf("url=") + 4);
            redirectUrl = redirectUrl.substring(0, redirectUrl.indexOf("\""));
            // (?i) makes the match case-insensitive, so "HTTP:" also becomes "https:", but only
            // the first occurrence changes.
            redirectUrl = redirectUrl.replaceFirst("(?i)http:", "https:");

            final AppPrefs prefs = activity.getPrefs();

            Uri.Builder builder = Uri.parse(redirectUrl)
                    .buildUpon();
            prefs.getProtocolVersion();

            // _v comes from AppPrefs.getAppVersion() and _g from the stored client id.
            Uri uri = builder.appendQueryParameter("_t", "2")
                    .appendQueryParameter("_v", AppPrefs.getAppVersion())
                    .appendQueryParameter("_g", prefs.getClientId())
                    .build();

            Request<String> request = new StringRequest(
                    Request.Method.GET, uri.toString(), new StringResponseListener(this), new RedirectErrorListener(this)
            );
            request.setRetryPolicy(new DefaultRetryPolicy(
                    5000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppHolder.getRequestQueue().add(request);
        }
    }
}
