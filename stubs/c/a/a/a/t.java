package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's buy intent request that replaces a product.
 */
public class t implements Callable<Bundle> {
    public final r service;
    public final x flowParams;
    public final String skuId;

    public t(r service, x flowParams, String skuId) {
        this.service = service;
        this.flowParams = flowParams;
        this.skuId = skuId;
    }

    @Override
    public Bundle call() {
        return service.store.getBuyIntent(skuId, flowParams.a.c());
    }
}
