/*
 * Robolectric tests of BillingManager cover three things: how cached products split by scope, when
 * the dialog arguments refresh as queries finish, and what executeWhenConnected does without a
 * store service. The first and last tests build a bare manager with a null activity and set only
 * the fields they use. The middle test starts MainActivity over Device's store and then drives the
 * pending-query counter by hand.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.openwifiapp.openwifi.Device;
import com.openwifiapp.openwifi.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import c.a.a.a.g0;
import c.a.a.a.r;
import c.a.a.a.y;
import c.a.a.a.z;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * extra is pasted raw before the closing brace, so it must start with a comma. For example,
     * ",\"price\":\"$9.99\"" gives
     * {"productId":"unlimited_monthly","type":"subs","price":"$9.99"}.
     */
    private static g0 product(String id, String type, String extra) throws Exception {
        return new g0("{\"productId\":\"" + id + "\",\"type\":\"" + type + "\"" + extra + "}");
    }

    @Test
    public void productsAreClassedByTypeAndRewardToken() throws Exception {
        // Only the cache is set up, since this test calls nothing but getSkusByScope.
        BillingManager manager = new BillingManager(null);
        manager.skuDetailsCache = new ConcurrentHashMap<>();
        // The four products cover each case: plain inapp, inapp with a rewardToken, subs, and a
        // "promo" type that no single scope takes.
        for (g0 details : new g0[]{product("paid", "inapp", ""), product("reward", "inapp", ",\"rewardToken\":\"t\""),
                product("plan", "subs", ""), product("other", "promo", "")}) {
            manager.skuDetailsCache.put(details.b(), details);
        }

        // INAPP holds both in-app kinds, while INAPP_PAID and INAPP_REWARDED split them by the
        // rewardToken key.
        assertEquals(new HashSet<>(Arrays.asList("paid", "reward")), manager.getSkusByScope(BillingManager.ProductScope.INAPP).keySet());
        assertEquals(Collections.singleton("paid"), manager.getSkusByScope(BillingManager.ProductScope.INAPP_PAID).keySet());
        assertEquals(Collections.singleton("reward"), manager.getSkusByScope(BillingManager.ProductScope.INAPP_REWARDED).keySet());
        assertEquals(Collections.singleton("plan"), manager.getSkusByScope(BillingManager.ProductScope.SUBS).keySet());
        // ALL returns the whole cache, including the "promo" product.
        assertEquals(4, manager.getSkusByScope(BillingManager.ProductScope.ALL).size());
    }

    @Test
    public void productsRefreshOnlyWhenTheLastQueryHasLoadedEvenIfItFailed() throws Exception {
        Device device = new Device(Device.PRODUCTS);
        MainActivity activity = device.start().get();
        BillingManager manager = activity.billingManager;
        // Waits for the start-up queries to finish, so their late results cannot overwrite the
        // state set below.
        Device.waitFor(() -> manager.pendingQueries.get() == 0);

        // With two queries pending, the first result only caches its product: the price stays at
        // the store's $4.99 until the count reaches zero.
        manager.pendingQueries.set(2);
        manager.onSkuDetailsLoaded("subs", new y(0, ""),
                Collections.singletonList(product("unlimited_monthly", "subs", ",\"price\":\"$9.99\"")));
        assertEquals("$4.99", activity.unlimitedArgs.getString("unlimited_price"));
        // The second result, z.p with a null list, brings no products but still counts down to
        // zero, so the refresh runs and shows the $9.99 cached by the first result.
        manager.onSkuDetailsLoaded("subs", z.p, null);
        assertEquals("$9.99", activity.unlimitedArgs.getString("unlimited_price"));

        // Requests of a client that is not connected still count down, with nothing loaded.
        manager.billingClient = new r(activity, manager);
        assertFalse(manager.isSubscriptionSupported());
        manager.skuDetailsCache.clear();
        manager.pendingQueries.set(1);
        // On the unconnected client the count goes from 1 to 0 with nothing loaded, so
        // refreshProducts runs on the cleared cache and leaves ids empty.
        manager.querySkuDetails("inapp", new ArrayList<>(manager.pendingSkus));
        assertTrue(activity.purchaseArgs.getStringArrayList("ids").isEmpty());
        device.close();
    }

    @Test
    public void withoutAStoreServiceTheTaskIsDroppedAndTheClientCanRetry() {
        BillingManager manager = new BillingManager(null);
        // Unlike in Device, no service is registered for the bind intent here.
        manager.billingClient = new r(RuntimeEnvironment.getApplication(), manager);
        final boolean[] ran = {false};

        manager.executeWhenConnected(() -> ran[0] = true);
        // Even with the main looper drained, the task has not run.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ran[0]);
        assertEquals(0, ((r) manager.billingClient).a);
    }
}
