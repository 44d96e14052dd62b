package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's buy intent request that replaces a product.
 */
public class t implements Callable<Bundle> {
    public final r a;
    public final x b;
    public final String c;

    public t(r service, x flowParams, String skuId) {
        this.a = service;
        this.b = flowParams;
        this.c = skuId;
    }

    @Override
    public Bundle call() {
        return a.h.getBuyIntent(c, b.a.c());
    }
}
