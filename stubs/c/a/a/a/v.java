package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's owned purchases request.
 */
public class v implements Callable<c0.a_2> {
    public final r service;
    public final String skuType;

    public v(r service, String skuType) {
        this.service = service;
        this.skuType = skuType;
    }

    @Override
    public c0.a_2 call() throws Exception {
        Bundle bundle = service.store.getPurchases(skuType);
        y result = y.a(bundle);
        return new c0.a_2(result, result.a == 0 ? c0.a(bundle) : null);
    }
}
