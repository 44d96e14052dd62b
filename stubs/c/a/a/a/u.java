package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's plain buy intent request.
 */
public class u implements Callable<Bundle> {
    public final r a;
    public final String b;
    public final String c;

    public u(r service, String skuId, String skuType) {
        this.a = service;
        this.b = skuId;
        this.c = skuType;
    }

    @Override
    public Bundle call() {
        return a.h.getBuyIntent(b, c);
    }
}
