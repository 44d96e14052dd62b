package c.a.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's product details request.
 */
public class f implements Callable<Void> {
    public final r a;
    public final String b;
    public final List<String> c;
    public final h0 d;

    public f(r service, String skuType, List<String> skus, h0 listener) {
        this.a = service;
        this.b = skuType;
        this.c = skus;
        this.d = listener;
    }

    @Override
    public Void call() throws Exception {
        final Bundle bundle = a.h.getSkuDetails(b, c);
        final y result = y.a(bundle);
        final List<g0> details = new ArrayList<>();
        if (result.a == 0) {
            for (String json : bundle.getStringArrayList("DETAILS_LIST")) details.add(new g0(json));
        }
        a.c.post(new Runnable() {
            @Override
            public void run() {
                d.a(result, details);
            }
        });
        return null;
    }
}
