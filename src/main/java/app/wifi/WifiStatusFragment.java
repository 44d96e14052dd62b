package app.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.openwifiapp.openwifi.R;

/**
 * Dialog showing current Wi-Fi details. WifiStatusUpdater refreshes it every 5 seconds while the
 * fragment lives.
 */
public class WifiStatusFragment extends androidx.fragment.app.DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frame = inflater.inflate(R.layout.wifi_status_catalog, container, false);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        final ImageButton closeBtn = frame.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WifiStatusFragment.this.dismiss();
            }
        });

        // onCreateView can run again for the same fragment. Dropping the old poller stops it from
        // updating views that are no longer shown.
        if(pollTask != null)
            handler.removeCallbacks(pollTask, null);

        pollTask = new WifiStatusUpdater(this, frame);
        // A delay of 0 still queues the first refresh instead of running it inside onCreateView.
        handler.postDelayed(pollTask, 0);

        return frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public Runnable pollTask;

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollTask, null);
        // This also removes the copy the updater re-posts after each run. Without it, polling
        // would continue after destruction, when getActivity() is null.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Bound to the looper of the thread that creates the fragment, normally the main thread, so
     * updates touch views on that thread.
     */
    public Handler handler = new Handler();

    public static void populateStatus(View frame, WifiManager wm) {
        final TextView textViewWifiNameVal = frame.findViewById(R.id.textViewWifiNameVal);
        final TextView textViewSpeedVal = frame.findViewById(R.id.textViewSpeedVal);
        final TextView textViewIPVal = frame.findViewById(R.id.textViewIPVal);
        final TextView textViewChannelVal = frame.findViewById(R.id.textViewChannelVal);
        final TextView textViewSignalVal = frame.findViewById(R.id.textViewSignalVal);
        final TextView textViewGatewayVal = frame.findViewById(R.id.textViewGatewayVal);

        final WifiInfo wi = wm.getConnectionInfo();
        // No BSSID or a link speed of 0 or below counts as disconnected, and every field shows
        // "N/A".
        if(wi == null || wi.getBSSID() == null || wi.getLinkSpeed() <= 0) {
            textViewWifiNameVal.setText("N/A");
            textViewSpeedVal.setText("N/A");
            textViewIPVal.setText("N/A");
            textViewChannelVal.setText("N/A");
            textViewSignalVal.setText("N/A");
            textViewGatewayVal.setText("N/A");
        } else {

            // If WifiStatus throws NoConnectionException, every field keeps its previous text.
            try {

                final WifiStatus ws = new WifiStatus(wm);
                ws.refresh();

                textViewWifiNameVal.setText(ws.ssid);
                textViewSpeedVal.setText(ws.linkSpeed);
                textViewIPVal.setText(ws.ipAddress);
                textViewChannelVal.setText(ws.band);
                textViewSignalVal.setText(ws.signalDescription);
                textViewGatewayVal.setText(ws.gateway);

            } catch (WifiStatus.NoConnectionException e) {

            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
