package c.c.b.a.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ads SDK's ad request, built by a_2.
 */
public class d_2 {
    public final b_2 a;

    public d_2(a_2 builder) {
        this.a = builder.a;
    }

    /**
     * The request data the interstitial loads with.
     */
    public static class b_2 {
        public int n;
        public final Map<Class, Bundle> networkExtras = new HashMap<>();
    }

    public static class a_2 {
        public final b_2 a = new b_2();

        /**
         * Keeps the extras for the given ad network adapter.
         */
        public a_2 a(Class adapter, Bundle extras) {
            a.networkExtras.put(adapter, extras);
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
