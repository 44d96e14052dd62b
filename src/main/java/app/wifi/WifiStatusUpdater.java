package app.wifi;

import android.net.wifi.WifiManager;
import android.view.View;

/**
 * Refreshes the status views, then re-posts itself 5000 ms later on the owner's handler until the
 * owner removes it.
 */
public class WifiStatusUpdater implements Runnable {

    public final WifiStatusFragment owner;
    public final View frame;

    public WifiStatusUpdater(WifiStatusFragment owner, View frame) {
        super();
        this.owner = owner;
        this.frame = frame;
    }

    @Override
    public void run() {
        // Requires the owner to still be attached; getActivity() returns null once it is detached.
        final WifiManager manager = NetworkUtils.getWifiManager(owner.getActivity().getApplicationContext());
        WifiStatusFragment.populateStatus(frame, manager);

        owner.handler.postDelayed(this, 5000l);
    }
}
