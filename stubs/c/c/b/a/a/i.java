package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial ad. No ad network is reached: a request loads when an
 * ad unit is set, and showing the ad closes it at once.
 */
public class i {
    public final a_2 a = new a_2();
    public String adUnitId;
    public b_2 listener;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad; the listener hears it closed.
     */
    public void b() {
        listener.d();
    }

    public class a_2 {
        /**
         * Loads an ad and reports the outcome to the listener on the main thread: loaded when an ad
         * unit is set, else failed with code 1, an invalid request.
         */
        public void a(d_2.b_2 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (adUnitId == null) listener.a(1);
                    else listener.a();
                }
            });
        }
    }
}
