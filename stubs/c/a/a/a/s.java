package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's buy intent request with extra params. The store stand-in
 * takes no extra params, so only the product and its type reach it.
 */
public class s implements Callable<Bundle> {
    public final r a;
    public final String b;
    public final String c;

    public s(r service, int apiVersion, String skuId, String skuType, Bundle extraParams) {
        this.a = service;
        this.b = skuId;
        this.c = skuType;
    }

    @Override
    public Bundle call() {
        return a.h.getBuyIntent(b, c);
    }
}
