package c.a.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's product details request.
 */
public class f implements Callable<Void> {
    public final r service;
    public final String skuType;
    public final List<String> skus;
    public final h0 listener;

    public f(r service, String skuType, List<String> skus, h0 listener) {
        this.service = service;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        final Bundle bundle = service.store.getSkuDetails(skuType, skus);
        final y result = y.a(bundle);
        final List<g0> details = new ArrayList<>();
        if (result.a == 0) {
            for (String json : bundle.getStringArrayList("DETAILS_LIST")) details.add(new g0(json));
        }
        service.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(result, details);
            }
        });
        return null;
    }
}
