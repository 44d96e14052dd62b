package c.a.a.a;

import android.os.Bundle;

/**
 * Stand-in for the billing library's result: a response code and a debug message.
 */
public class y {
    public final int a;
    public final String b;

    public y(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public static b_2 a() {
        return new b_2();
    }

    /**
     * The result that a store reply carries.
     */
    public static y a(Bundle bundle) {
        return new y(c.a.a.b.a_2.b(bundle, "BillingClient"), c.a.a.b.a_2.a(bundle, "BillingClient"));
    }

    public static class b_2 {
        public int a;
        public String b;

        public y a() {
            return new y(a, b);
        }
    }
}
