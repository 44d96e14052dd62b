package app.wifi;

/**
 * Refreshes in-app purchases, then subscriptions when supported, then rewarded purchases.
 */
public class SubscriptionCheckTask implements Runnable {
    public final BillingManager manager;

    public SubscriptionCheckTask(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.queryPurchases("inapp");

        if (manager.isSubscriptionSupported()) {
            manager.queryPurchases("subs");
        }

        manager.queryRewardedPurchases();
    }
}
