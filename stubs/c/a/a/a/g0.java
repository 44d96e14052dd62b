package c.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the billing library's product details, made from the store's JSON.
 */
public class g0 {
    public final JSONObject b;

    public g0(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /**
     * The product id.
     */
    public String b() {
        return b.optString("productId");
    }

    /**
     * The product type, "inapp" or "subs".
     */
    public String c() {
        return b.optString("type");
    }

    public String d() {
        return b.optString("price");
    }

    public String e() {
        return b.optString("title");
    }
}
