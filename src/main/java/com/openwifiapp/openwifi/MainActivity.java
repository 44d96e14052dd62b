/*
 * Wires up the main screen. onCreate fills a BillingManager's fields by hand, refreshes the dialog
 * arguments, queues an inventory task, loads the interstitial and queues the portal probe.
 * BillingManager reports back through handlePurchases and refreshProducts. refreshProducts copies
 * product data into the two Bundles, and the buttons clone those Bundles for each dialog. The
 * dialogs call back through the two listener interfaces, which start a billing flow for the chosen
 * product. onResume queues a subscription check each time the screen returns.
 */
package com.openwifiapp.openwifi;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.wifi.AppHolder;
import app.wifi.AppPrefs;
import app.wifi.BillingManager;
import app.wifi.InterstitialAdLoader;
import app.wifi.InventoryReloadTask;
import app.wifi.PurchaseFragment;
import app.wifi.RedirectResponseListener;
import app.wifi.SilentErrorListener;
import app.wifi.SubscriptionCheckTask;
import app.wifi.UnlimitedFragment;
import app.wifi.WifiStatusFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The main screen. At start it connects billing and loads the products, loads an interstitial ad
 * and sends the captive portal probe. Its buttons open the Wi-Fi status, product and unlimited
 * dialogs.
 */
public class MainActivity extends FragmentActivity
        implements PurchaseFragment.PurchaseListener, UnlimitedFragment.UnlimitedListener {
    /**
     * Tests read log lines under this tag, so changing it or the message format in handlePurchases
     * breaks BillingTest.
     */
    public static final String TAG = "MainActivity";

    public AppPrefs prefs;
    public BillingManager billingManager;
    public InterstitialAdLoader adLoader;

    /**
     * Arguments of the product and unlimited dialogs, filled by refreshProducts.
     */
    public final Bundle purchaseArgs = new Bundle();
    /**
     * Holds only one subscription's id and price; see refreshProducts.
     */
    public final Bundle unlimitedArgs = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = new AppPrefs(this);

        billingManager = new BillingManager(this);
        // These fields are set before refreshProducts and executeWhenConnected, which read the
        // cache and the client.
        billingManager.billingClient = new c.a.a.a.r(this, billingManager);
        billingManager.skuDetailsCache = new ConcurrentHashMap<>();
        billingManager.rewardedSkus = new HashSet<>();
        billingManager.pendingQueries = new AtomicInteger();
        // The product ids come from the product_ids array resource.
        billingManager.pendingSkus = new HashSet<>(Arrays.asList(getResources().getStringArray(R.array.product_ids)));
        // The cache is still empty here, so purchaseArgs gets three empty lists and unlimitedArgs
        // stays without keys; a dialog opened before products load gets these.
        refreshProducts();
        // The task runs once the client has connected. BillingManagerTest shows that without a
        // store service the task is dropped.
        billingManager.executeWhenConnected(new InventoryReloadTask(billingManager));

        adLoader = new InterstitialAdLoader(this, getString(R.string.interstitial_ad_unit_id));
        // Set before loadAd so that the loader has it when the ad arrives; AdsTest shows it runs
        // once and is then null.
        adLoader.pendingAction = new Runnable() {
            @Override
            public void run() {
                adLoader.interstitial.b();
            }
        };
        adLoader.loadAd();

        // The URL is read from prefs, so a stored setting overrides the resource. AppStart sees
        // this request and then a second one for the page it redirects to.
        AppHolder.getRequestQueue().add(new StringRequest(Request.Method.GET, prefs.getPortalProbeUrl(),
                new RedirectResponseListener(this), new SilentErrorListener(this)));

        findViewById(R.id.wifiStatusBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WifiStatusFragment().show(getSupportFragmentManager(), "wifi_status");
            }
        });
        findViewById(R.id.buyCreditsBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PurchaseFragment dialog = new PurchaseFragment();
                // Copied on each tap, so a later refreshProducts, which puts new lists, does not
                // alter the arguments of a dialog already built.
                dialog.setArguments(new Bundle(purchaseArgs));
                dialog.show(getSupportFragmentManager(), "purchase");
            }
        });
        findViewById(R.id.unlimitedBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlimitedFragment dialog = new UnlimitedFragment();
                dialog.setArguments(new Bundle(unlimitedArgs));
                dialog.show(getSupportFragmentManager(), "unlimited");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate; BillingTest relies on
        // a pause and resume to get recorded purchases handled.
        billingManager.executeWhenConnected(new SubscriptionCheckTask(billingManager));
    }

    public AppPrefs getPrefs() {
        return prefs;
    }

    /**
     * Acknowledges each purchased product, or consumes it when it is rewarded.
     */
    public void handlePurchases(int code, List<c.a.a.a.c0> purchases, boolean queried) {
        // BillingTest matches this exact text, e.g. "Purchases result 4" when no product can be
        // launched.
        Log.i(TAG, "Purchases result " + code + (queried ? " (queried)" : ""));
        // A non-zero code or a null list ends the call after the log line, so such results change
        // nothing.
        if (code != 0 || purchases == null) return;

        // The rewarded set comes from the cache at call time. A rewarded product not yet loaded is
        // not in it, so its purchase goes to consumePurchase; BillingTest waits for rewardedSkus
        // before recording purchases.
        final Set<String> rewarded = billingManager.getSkusByScope(BillingManager.ProductScope.INAPP_REWARDED).keySet();
        for (c.a.a.a.c0 purchase : purchases) {
            // Purchases whose a() is not 1 are skipped.
            if (purchase.a() != 1) continue;
            if (rewarded.contains(purchase.c())) billingManager.consumeRewardPurchase(purchase.c(), purchase.b());
            else billingManager.consumePurchase(purchase.b());
        }
    }

    /**
     * Fills the dialogs' arguments from the loaded products: the paid ones in product id order, and
     * the subscription.
     */
    public void refreshProducts() {
        final ArrayList<String> amounts = new ArrayList<>();
        final ArrayList<String> prices = new ArrayList<>();
        final ArrayList<String> ids = new ArrayList<>();
        // The TreeMap sorts by the map's keys, the product ids, and the three lists are filled in
        // step, so index i in amounts, prices and ids is the same product. With Device's products
        // this gives credits_pack_1 to credits_pack_4 and prices $0.99 to $5.99. The sort is by
        // string, so credits_pack_10 would come before credits_pack_2.
        for (c.a.a.a.g0 details : new TreeMap<>(billingManager.getSkusByScope(BillingManager.ProductScope.INAPP_PAID)).values()) {
            amounts.add(details.e());
            prices.add(details.d());
            ids.add(details.b());
        }
        purchaseArgs.putStringArrayList("amounts", amounts);
        purchaseArgs.putStringArrayList("prices", prices);
        purchaseArgs.putStringArrayList("ids", ids);

        // Each SUBS product overwrites the same two keys, so the last one in iteration order wins.
        // With none loaded, the earlier values stay, which is why a failed later query keeps the
        // price shown.
        for (c.a.a.a.g0 details : billingManager.getSkusByScope(BillingManager.ProductScope.SUBS).values()) {
            unlimitedArgs.putString("unlimited_product_id", details.b());
            unlimitedArgs.putString("unlimited_price", details.d());
        }
    }

    @Override
    public void onProductSelected(String prodId) {
        // The id comes from the dialog; BillingTest shows that a null id launches the rewarded
        // product.
        billingManager.launchBillingFlow(prodId);
    }

    @Override
    public void onUnlimitedBuy(String prod, boolean creditable) {
        billingManager.launchBillingFlow(prod);
    }

    @Override
    public void onUnlimitedClose(boolean creditable) {
    }
}
