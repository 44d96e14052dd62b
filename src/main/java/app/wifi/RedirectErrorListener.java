/*
 * Error callback for the redirect's follow-up request; it ignores its constructor argument and
 * every error.
 */
package app.wifi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RedirectErrorListener implements Response.ErrorListener {
    public RedirectErrorListener(RedirectResponseListener redirectResponseListener) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
