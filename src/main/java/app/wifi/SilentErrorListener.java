/*
 * Volley error callback that takes a MainActivity but keeps nothing and ignores every error it
 * receives.
 */
package app.wifi;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.openwifiapp.openwifi.MainActivity;

public class SilentErrorListener implements Response.ErrorListener {
    public SilentErrorListener(MainActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
