package c.a.a.b;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the store's billing service, bound in the same process. It sells the products
 * handed to it (JSON as the store gives them: productId, type, price, title, and rewardToken for a
 * rewarded product). Its purchase screen cannot run here, so nothing is ever paid for: it owns
 * nothing until recordPurchase is called. Replies carry RESPONSE_CODE as the store's do.
 */
public class Store extends Binder {
    public final Context context;
    public final List<JSONObject> products = new ArrayList<>();
    public final List<JSONObject> purchases = new ArrayList<>();

    public Store(Context context, String... products) throws JSONException {
        this.context = context;
        for (String json : products) this.products.add(new JSONObject(json));
    }

    /**
     * 0 for the billing API versions 3 to 10, 3 (billing unavailable) otherwise.
     */
    public int isBillingSupported(int apiVersion, String type) {
        return apiVersion >= 3 && apiVersion <= 10 ? 0 : 3;
    }

    public synchronized Bundle getSkuDetails(String type, List<String> productIds) {
        ArrayList<String> details = new ArrayList<>();
        for (JSONObject product : products) {
            if (type.equals(product.optString("type")) && productIds.contains(product.optString("productId"))) {
                details.add(product.toString());
            }
        }
        Bundle reply = reply(0);
        reply.putStringArrayList("DETAILS_LIST", details);
        return reply;
    }

    /**
     * A PendingIntent for the store's purchase screen as BUY_INTENT, or item unavailable (4) for a
     * product that it does not sell.
     */
    public synchronized Bundle getBuyIntent(String productId, String type) {
        JSONObject product = product(productId);
        if (product == null || !type.equals(product.optString("type"))) return reply(4);
        Intent purchase = new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", productId);
        Bundle reply = reply(0);
        reply.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchase, PendingIntent.FLAG_IMMUTABLE));
        return reply;
    }

    /**
     * 0 for a rewarded product that it sells, item unavailable (4) otherwise.
     */
    public synchronized Bundle loadReward(String productId) {
        JSONObject product = product(productId);
        return reply(product != null && product.has("rewardToken") ? 0 : 4);
    }

    public synchronized Bundle getPurchases(String type) {
        ArrayList<String> owned = new ArrayList<>();
        for (JSONObject purchase : purchases) {
            if (type.equals(product(purchase.optString("productId")).optString("type"))) owned.add(purchase.toString());
        }
        Bundle reply = reply(0);
        reply.putStringArrayList("INAPP_PURCHASE_DATA_LIST", owned);
        return reply;
    }

    /**
     * 0 when the purchase is now acknowledged, item not owned (8) for an unknown token.
     */
    public synchronized Bundle acknowledgePurchase(String purchaseToken) throws JSONException {
        JSONObject purchase = purchase(purchaseToken);
        if (purchase == null) return reply(8);
        purchase.put("acknowledged", true);
        return reply(0);
    }

    /**
     * 0 when the purchase is consumed and no longer owned, item not owned (8) for an unknown token.
     */
    public synchronized Bundle consumePurchase(String purchaseToken) {
        JSONObject purchase = purchase(purchaseToken);
        if (purchase == null) return reply(8);
        purchases.remove(purchase);
        return reply(0);
    }

    /**
     * Records that the user owns the product, unacknowledged, and returns the purchase.
     */
    public synchronized JSONObject recordPurchase(String productId) throws JSONException {
        JSONObject purchase = new JSONObject()
                .put("productId", productId)
                .put("purchaseToken", UUID.randomUUID().toString())
                .put("purchaseState", 1)
                .put("acknowledged", false);
        purchases.add(purchase);
        return purchase;
    }

    private JSONObject product(String productId) {
        for (JSONObject product : products) {
            if (product.optString("productId").equals(productId)) return product;
        }
        return null;
    }

    private JSONObject purchase(String purchaseToken) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString("purchaseToken").equals(purchaseToken)) return purchase;
        }
        return null;
    }

    private static Bundle reply(int responseCode) {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", responseCode);
        return reply;
    }
}
