/*
 * Success callback for the redirect's follow-up request; it discards the response body it
 * receives.
 */
package app.wifi;

import com.android.volley.Response;

public class StringResponseListener implements Response.Listener<String> {
    public StringResponseListener(RedirectResponseListener redirectResponseListener) {
    }

    @Override
    public void onResponse(String response) {
    }
}
