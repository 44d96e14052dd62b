package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's plain buy intent request.
 */
public class u implements Callable<Bundle> {
    public final r service;
    public final String skuId;
    public final String skuType;

    public u(r service, String skuId, String skuType) {
        this.service = service;
        this.skuId = skuId;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() {
        return service.store.getBuyIntent(skuId, skuType);
    }
}
