/*
 * Consume listener for consumePurchase; it ignores the manager and every result.
 */
package app.wifi;

public class NoopPurchaseListener implements c.a.a.a.b_2 {
    public NoopPurchaseListener(BillingManager manager) {
    }

    @Override
    public void a(c.a.a.a.y billingResult) {
    }
}
