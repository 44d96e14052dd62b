package app.wifi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.openwifiapp.openwifi.R;

import java.util.ArrayList;

/**
 * Dialog offering up to three products. A tap dismisses it and reports that product's id.
 */
public class PurchaseFragment extends DialogFragment {


    public boolean shown = false;

    /**
     * The close button
     */
    public ImageButton closeBtn;

    /**
     * List of amounts
     */
    public ArrayList<String> amounts;

    /**
     * List of prices
     */
    public ArrayList<String> prices;

    /**
     * Product ids
     */
    public ArrayList<String> ids;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frame = inflater.inflate(R.layout.in_app_purchase_catalog, container, false);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        closeBtn = frame.findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissOnce();
            }
        });

        // There are three fixed slots, so any products beyond the third are never shown.
        final ArrayList<Integer> btnIds = new ArrayList<Integer>();
        btnIds.add(R.id.btn1);
        btnIds.add(R.id.btn2);
        btnIds.add(R.id.btn3);

        for(int i=0; i<btnIds.size(); i++) {
            final View btn = frame.findViewById(btnIds.get(i));

            // Slot i is hidden when amounts or ids has no entry i; for example, with 2 amounts and
            // 3 ids, the third slot is hidden. prices must be at least as long as the shorter
            // list, or get(i) throws.
            if (i > Math.min(amounts.size(), ids.size()) - 1)
                btn.setVisibility(View.GONE);

            else {
                ArrayList<View> amountViews = new ArrayList<>();
                // Takes the first child whose content description matches. Each slot layout needs
                // such a child for "amount" and for "price", or get(0) throws.
                btn.findViewsWithText(amountViews, "amount", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

                ((TextView) amountViews.get(0)).setText(amounts.get(i));

                ArrayList<View> priceViews = new ArrayList<>();
                btn.findViewsWithText(priceViews, "price", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

                ((TextView) priceViews.get(0)).setText(prices.get(i));

                // A final copy of i, because the anonymous listener can only capture final locals.
                final int index = i;

                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissOnce();
                        listener.onProductSelected(ids.get(index));
                    }
                });
            }
        }

        return frame;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // The three lists are aligned by index. Arguments are required: without them the lists
            // stay null and onCreateView fails.
            this.amounts = getArguments().getStringArrayList("amounts");
            this.prices = getArguments().getStringArrayList("prices");
            this.ids = getArguments().getStringArrayList("ids");
        }
    }

    public interface PurchaseListener {
        void onProductSelected(String prodId);
    }

    public PurchaseFragment.PurchaseListener listener;

    @Override
    public void onAttach(Context act) {
        super.onAttach(act);
        // The listener stays null unless the host implements PurchaseListener or the caller
        // assigns it.
        if(act instanceof PurchaseFragment.PurchaseListener) this.listener = (PurchaseFragment.PurchaseListener) act;
    }

    /**
     * Synchronized with show, so repeated taps dismiss only once per show.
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
