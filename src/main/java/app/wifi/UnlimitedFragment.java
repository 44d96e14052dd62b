package app.wifi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.openwifiapp.openwifi.R;

/**
 * Dialog offering the unlimited plan. It reports buy or close to the listener and passes the
 * caller-set creditable flag through unchanged.
 */
public class UnlimitedFragment extends androidx.fragment.app.DialogFragment {

    public boolean shown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frame = inflater.inflate(R.layout.unlimited_catalog, container, false);

        // Window features can only be requested before the dialog sets its content, so this has to
        // stay in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        final TextView price = frame.findViewById(R.id.unlimitedPrice);
        price.setText(this.price + " " + getResources().getString(R.string.per_month));

        final ImageButton closeBtn = frame.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the first dismissal dismissOnce does nothing, but the listener is still
                // called on every click.
                dismissOnce();
                listener.onUnlimitedClose(creditable);
            }
        });

        final View unlimitedBuyBtn = frame.findViewById(R.id.unlimitedBuyBtn);

        unlimitedBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOnce();
                listener.onUnlimitedBuy(productId, creditable);
            }
        });

        return frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // These keys must match the ones the caller puts in the arguments Bundle. Without
            // arguments, productId and price stay null.
            this.productId = getArguments().getString("unlimited_product_id");
            this.price = getArguments().getString("unlimited_price");
        }
    }

    public interface UnlimitedListener {
        void onUnlimitedBuy(String prod, boolean creditable);
        void onUnlimitedClose(boolean creditable);
    }

    public String productId;
    public String price;
    public boolean creditable;

    public UnlimitedListener listener;

    @Override
    public void onAttach(Context act) {
        super.onAttach(act);
        // The listener is only replaced when the host implements UnlimitedListener. Otherwise it
        // keeps whatever the caller assigned, or null.
        if(act instanceof UnlimitedListener) this.listener = (UnlimitedListener) act;
    }

    /**
     * Synchronized with show, so the shown flag and the dialog state change together and dismiss
     * runs once per show.
     */
    public synchronized void dismissOnce() {
        if(shown) {
            dismiss();
            shown = false;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        synchronized (this) {
            // A second show while already shown is ignored, so the fragment is never added twice.
            if(!shown) {
                super.show(manager, tag);
                shown = true;
            }
        }
    }
}
