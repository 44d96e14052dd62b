/*
 * Loads an interstitial ad for MainActivity and runs a deferred action once an ad has loaded.
 * loadAd builds a new ad object with this loader as its listener. The callback a(int errorCode)
 * clears the loading flag and schedules loadAd again after 10 seconds, while a() sets adLoaded and
 * runs pendingAction. runPendingAction clears pendingAction before running it, so each assigned
 * action runs at most once.
 */
package app.wifi;

import android.os.Bundle;
import android.os.Handler;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.openwifiapp.openwifi.MainActivity;

public class InterstitialAdLoader extends c.c.b.a.a.b_2
{
    static {
        String[] testAdUnitIds = {"ca-app-pub-3940256099942544/1033173712", "ca-app-pub-3940256099942544/8691691433"};
    }

    public Handler handler = new Handler();
    public Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            loadAd();
        }
    };
    public c.c.b.a.a.i interstitial;
    public Runnable pendingAction;
    public boolean isLoading;
    public boolean adLoaded;
    public final MainActivity activity;
    public String adUnitId;

    public InterstitialAdLoader(final MainActivity activity, String adUnitId)
    {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * Cancels any queued retry; a(int) also removes retryRunnable before posting it, so at most
     * one retry is ever queued.
     */
    @Override
    public void d() {
        handler.removeCallbacks(retryRunnable);
    }

    public final void loadAd() {
        // isLoading blocks overlapping loads and is cleared only in the two callbacks, so a load
        // that never calls back blocks later calls.
        if (isLoading) return;
        isLoading = true;

        interstitial = new c.c.b.a.a.i(activity);
        interstitial.a(adUnitId);
        interstitial.a(this);

        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", false);
        c.c.b.a.a.d_2.a_2 builder = new c.c.b.a.a.d_2.a_2();
        builder.a.n = 0;
        builder.a(AdMobAdapter.class, extras);
        c.c.b.a.a.d_2 request = builder.a();
        interstitial.a.a(request.a);
    }

    public final void runPendingAction()
    {
        if (!adLoaded) {
            return;
        } else if (pendingAction == null) return;
        // Cleared before running, so an action that calls runPendingAction again does not run
        // twice.
        Runnable action = pendingAction;
        pendingAction = null;
        action.run();
    }

    @Override
    public void a(int errorCode) {
        isLoading = false;
        handler.removeCallbacks(retryRunnable);
        // Retry loading after 10 seconds
        handler.postDelayed(retryRunnable, 10000);
    }

    @Override
    public void a() {
        isLoading = false;
        adLoaded = true;
        runPendingAction();
    }

}
