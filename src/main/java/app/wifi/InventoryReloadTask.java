package app.wifi;

import java.util.ArrayList;
import java.util.List;

public class InventoryReloadTask implements Runnable {

    public final BillingManager manager;

    public InventoryReloadTask(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.queryPurchases("inapp");

        if (manager.isSubscriptionSupported()) {
            manager.queryPurchases("subs");
        }

        // Cleared before the detail queries below run, so they refill it from scratch.
        manager.skuDetailsCache.clear();

        // A copy, so later changes to pendingSkus do not alter the lists already passed to the
        // queries.
        List<String> skuList = new ArrayList<>(manager.pendingSkus);
        // Read once, so the query count and the choice to query "subs" always agree.
        final boolean isSubscriptionSupported = manager.isSubscriptionSupported();

        // number of SKU detail queries about to run
        manager.pendingQueries.set(isSubscriptionSupported ? 2 : 1);
        manager.querySkuDetails("inapp", skuList);

        // query subscription SKUs only if they are supported
        if (isSubscriptionSupported) {
            manager.querySkuDetails("subs", skuList);
        }
    }
}
