package c.a.a.a;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the billing library's purchase, made from the store's JSON.
 */
public class c0 {
    public final JSONObject b;

    public c0(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /**
     * The purchase state: 1 purchased, 2 pending.
     */
    public int a() {
        return b.optInt("purchaseState", 1);
    }

    public String b() {
        return b.optString("purchaseToken");
    }

    /**
     * The product id.
     */
    public String c() {
        return b.optString("productId");
    }

    /**
     * The purchases in a store reply.
     */
    public static List<c0> a(Bundle bundle) throws JSONException {
        List<c0> purchases = new ArrayList<>();
        for (String json : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")) purchases.add(new c0(json));
        return purchases;
    }

    /**
     * The result of a purchases query.
     */
    public static class a_2 {
        public final List<c0> a;
        public final y b;

        public a_2(y result, List<c0> purchases) {
            this.b = result;
            this.a = purchases;
        }
    }
}
