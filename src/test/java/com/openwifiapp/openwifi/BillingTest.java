/*
 * Robolectric tests of billing from store to screen. Each test starts MainActivity over a Device
 * store holding the given products and waits until every product query has reported. It then
 * checks the dialog arguments, the handling of owned purchases, or the buy screen a launch starts.
 * startedPurchase is shared with AppStart.
 */
package com.openwifiapp.openwifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import com.android.billingclient.api.ProxyBillingActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private Device device;

    @After
    public void close() {
        device.close();
    }

    private ActivityController<MainActivity> start(String... products) throws Exception {
        device = new Device(products);
        final ActivityController<MainActivity> controller = device.start();
        // A count of 0 means every query has reported and refreshProducts has run, so the Bundles
        // are final.
        Device.waitFor(() -> controller.get().billingManager.pendingQueries.get() == 0);
        return controller;
    }

    /**
     * The product id the buy screen that the app started was opened for.
     */
    static String startedPurchase(MainActivity activity) {
        // getNextStartedActivity removes the launch from the shadow's queue, so each call consumes
        // one launch.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), started.getComponent().getClassName());
        PendingIntent buyIntent = started.getParcelableExtra("BUY_INTENT");
        // The product id is read from the intent that the PendingIntent wraps.
        return shadowOf(buyIntent).getSavedIntent().getStringExtra("productId");
    }

    @Test
    public void productsLoadFromTheStoreIntoTheDialogArguments() throws Exception {
        MainActivity activity = start(Device.PRODUCTS).get();

        // Only the four in-app products without a rewardToken appear, sorted by id; the
        // subscription and the rewarded product are left out.
        assertEquals(Arrays.asList("credits_pack_1", "credits_pack_2", "credits_pack_3", "credits_pack_4"),
                activity.purchaseArgs.getStringArrayList("ids"));
        assertEquals("$5.99", activity.purchaseArgs.getStringArrayList("prices").get(3));
        assertEquals("unlimited_monthly", activity.unlimitedArgs.getString("unlimited_product_id"));
        assertEquals("$4.99", activity.unlimitedArgs.getString("unlimited_price"));
    }

    @Test
    public void ownedPurchasesAreAcknowledgedAndRewardedOnesConsumed() throws Exception {
        ActivityController<MainActivity> controller = start(Device.PRODUCTS);
        // Waits until the rewarded product is known; otherwise its purchase would be handled like
        // a paid one.
        Device.waitFor(() -> !controller.get().billingManager.rewardedSkus.isEmpty());
        final JSONObject paid = device.store.recordPurchase("credits_pack_1");
        device.store.recordPurchase("credits_reward");

        // The resume queues a subscription check, which gets the two recorded purchases handled.
        controller.pause().resume();

        // The store is read under its own lock; credits_pack_1 has to end up acknowledged.
        Device.waitFor(() -> {
            synchronized (device.store) {
                return paid.optBoolean("acknowledged");
            }
        });
        // Only the rewarded purchase is consumed, so the acknowledged paid one is the one left.
        Device.waitFor(() -> {
            synchronized (device.store) {
                return device.store.purchases.size() == 1;
            }
        });
    }

    @Test
    public void launchWithoutProductPicksTheRewardedOne() throws Exception {
        MainActivity activity = start(Device.PRODUCTS).get();
        Device.waitFor(() -> !activity.billingManager.rewardedSkus.isEmpty());

        activity.billingManager.launchBillingFlow(null);

        assertEquals("credits_reward", startedPurchase(activity));
    }

    @Test
    public void launchWithoutProductOrRewardedOneReportsItemUnavailable() throws Exception {
        // copyOf keeps the first five products and drops credits_reward, so there is no rewarded
        // product to fall back on.
        MainActivity activity = start(Arrays.copyOf(Device.PRODUCTS, 5)).get();

        activity.billingManager.launchBillingFlow(null);

        // No buy screen starts; instead the last log line is code 4 without the "(queried)"
        // suffix.
        assertNull(shadowOf(activity).getNextStartedActivity());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(MainActivity.TAG);
        assertTrue(logs.get(logs.size() - 1).msg.equals("Purchases result 4"));
    }
}
