/*
 * Wraps the billing client for MainActivity: it loads product details into skuDetailsCache, checks
 * which rewarded products can be bought, queries and consumes purchases, and launches the purchase
 * screen. querySkuDetails feeds onSkuDetailsLoaded, which fills the cache, runs
 * queryRewardedPurchases after an "inapp" load and calls activity.refreshProducts once
 * pendingQueries reaches zero. getSkusByScope filters the cache by product kind, and
 * launchBillingFlow runs its work through executeWhenConnected, which binds the billing service
 * first when the client is not ready. Results and purchases go back to the activity through
 * handlePurchases. The constructor sets only activity, so billingClient, the cache, pendingQueries
 * and rewardedSkus must be assigned before any query method runs.
 */
package app.wifi;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;
import com.openwifiapp.openwifi.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public class BillingManager implements c.a.a.a.d0 {
    /**
     * Count of outstanding querySkuDetails calls; onSkuDetailsLoaded decrements it once per call
     * and refreshes products at zero, so it must equal the number of queries started or the
     * refresh fires early or not at all.
     */
    public AtomicInteger pendingQueries;
    public Set<String> pendingSkus;
    /**
     * Declared as c.a.a.a.d_2, but the methods that use it cast it to c.a.a.a.r, so the assigned
     * object must be of that type or a ClassCastException follows.
     */
    public c.a.a.a.d_2 billingClient;
    public MainActivity activity;
    /**
     * Product details keyed by each entry's b() value; filled by onSkuDetailsLoaded and read by
     * getSkusByScope and launchBillingFlow, and a later load with the same key overwrites the
     * earlier entry.
     */
    public ConcurrentHashMap<String, c.a.a.a.g0> skuDetailsCache;
    /**
     * Ids of rewarded products whose check in queryRewardedPurchases came back with code 0;
     * launchBillingFlow picks from this set when called with a null sku.
     */
    public Set<String> rewardedSkus;

    /**
     * Filters for getSkusByScope: INAPP covers every "inapp" entry and splits into INAPP_PAID (no
     * rewardToken key) and INAPP_REWARDED (with one); SUBS covers "subs" entries and ALL covers
     * every entry.
     */
    public enum ProductScope {
        INAPP,
        INAPP_PAID,
        INAPP_REWARDED,
        SUBS,
        ALL
    }

    public BillingManager(MainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Purchase-update callback: forwards the response code and list to the activity with false as
     * the last argument, while queryPurchases passes true, so the activity can tell the two
     * sources apart.
     */
    @Override
    public void a(c.a.a.a.y billingResult, List<c.a.a.a.c0> purchases) {
        this.activity.handlePurchases(billingResult.a, purchases, false);
    }

    /**
     * For each cached rewarded product, submits a check with a 30000 ms timeout whose listener
     * adds the product id to rewardedSkus on code 0. When service.l is false or the submission
     * returns a null Future, the listener is called at once with a fixed result, so the id is
     * added only if that result's code is 0.
     */
    public final void queryRewardedPurchases() {
        for (final c.a.a.a.g0 sku : getSkusByScope(ProductScope.INAPP_REWARDED).values()) {
            c.a.a.a.e0 params = new c.a.a.a.e0();
            if (sku == null) throw new RuntimeException("SkuDetails must be set");
            params.a = sku;

            c.a.a.a.f0 listener = new c.a.a.a.f0() {
                @Override
                public void a(c.a.a.a.y billingResult) {
                    // sku is the loop variable captured per iteration, so each listener records
                    // its own product id.
                    if (billingResult.a == 0) rewardedSkus.add(sku.b());
                }
            };
            c.a.a.a.r service = (c.a.a.a.r) billingClient;
            if (!service.l) {
                listener.a(c.a.a.a.z.k);
                continue;
            }
            // service.a receives the task, the timeout and a second task built from the same
            // listener; a null Future is handled by giving service.d()'s result to the listener.
            Future future = service.a(new c.a.a.a.l(service, params, listener), 30000, new c.a.a.a.m(service, listener));
            if (future == null) listener.a(service.d());
        }
    }

    /**
     * Fetches owned purchases of skuType synchronously, blocking the calling thread for up to 5000
     * ms on the submitted task. A not-ready client, an empty type, a timeout or cancellation, and
     * any other exception each map to their own fixed result with a null list. The activity hears
     * only about code 0 with a non-empty list, passed with true as the last argument; every
     * failure is dropped without a report.
     */
    public final void queryPurchases(final String skuType) {
        c.a.a.a.r service = (c.a.a.a.r) billingClient;
        c.a.a.a.c0.a_2 purchasesResult;
        if (!service.b()) {
            purchasesResult = new c.a.a.a.c0.a_2(c.a.a.a.z.o, null);
        } else if (TextUtils.isEmpty(skuType)) {
            c.a.a.b.a_2.c("BillingClient", "Please provide a valid SKU type.");
            purchasesResult = new c.a.a.a.c0.a_2(c.a.a.a.z.f, null);
        } else {
            Future future = service.a(new c.a.a.a.v(service, skuType), 5000L, null);
            try {
                purchasesResult = (c.a.a.a.c0.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
            } catch (TimeoutException | CancellationException e) {
                purchasesResult = new c.a.a.a.c0.a_2(c.a.a.a.z.p, null);
            } catch (Exception e) {
                purchasesResult = new c.a.a.a.c0.a_2(c.a.a.a.z.j, null);
            }
        }
        int responseCode = purchasesResult.b.a;
        List<c.a.a.a.c0> purchasesList = purchasesResult.a;
        if (purchasesList != null) {
            for (c.a.a.a.c0 purchase : purchasesList) {
                if (purchase.a() == 1) {
                    continue;
                }
                purchase.a();
            }
        }
        // For example, code 0 with an empty list reports nothing, and so does a nonzero code that
        // still carries purchases.
        if (responseCode == 0 && purchasesList != null && purchasesList.isEmpty() == false) {
            this.activity.handlePurchases(responseCode, purchasesList, true);
        }
    }

    /**
     * Caches the returned entries only on code 0, iterating skuDetailsList with no null check, so
     * a code-0 result must carry a list. Every call, successful or not, decrements pendingQueries
     * exactly once.
     */
    public final void onSkuDetailsLoaded(String skuType, c.a.a.a.y result, List<c.a.a.a.g0> skuDetailsList) {
        if (result.a == 0) {
            for (c.a.a.a.g0 skuDetails : skuDetailsList) {
                skuDetailsCache.put(skuDetails.b(), skuDetails);
            }
        }

        // An "inapp" load reruns the rewarded check over the whole cache, even when this load
        // failed and added nothing.
        if (skuType.equals("inapp")) queryRewardedPurchases();

        // Example: with pendingQueries set to 2 for an "inapp" and a "subs" query, the first
        // callback drops it to 1 and the second to 0, which refreshes products once.
        if (pendingQueries.decrementAndGet() == 0) {
            activity.refreshProducts();
        }
    }

    /**
     * Builds consume params holding the token in field b and submits them with a
     * NoopPurchaseListener and a 30000 ms timeout, but only when service.b() is true,
     * consumeParams.a() is non-empty and service.n is true; the other branches submit nothing. The
     * listener ignores the outcome, so callers get no result back.
     */
    public void consumePurchase(final String purchaseToken) {
        c.a.a.a.a_2 consumeParams = new c.a.a.a.a_2(null);
        consumeParams.a = null;
        consumeParams.b = purchaseToken;

        c.a.a.a.b_2 listener = new NoopPurchaseListener(this);
        c.a.a.a.r service = (c.a.a.a.r) billingClient;
        if (!service.b()) {
            c.a.a.a.y result = c.a.a.a.z.o;
        } else if (TextUtils.isEmpty(consumeParams.a())) {
            c.a.a.b.a_2.c("BillingClient", "Please provide a valid purchase token.");
            c.a.a.a.y result = c.a.a.a.z.i;
        } else if (!service.n) {
            c.a.a.a.y result = c.a.a.a.z.b;
        } else {
            Future future = service.a(new c.a.a.a.p(service, consumeParams, listener), 30000, new c.a.a.a.q(service, listener));
            if (future == null) service.d();
        }
    }

    /**
     * Consumes a rewarded purchase token; when the listener fires, whatever its result code, it
     * reruns queryRewardedPurchases if sku is still a rewarded product in the cache.
     */
    public void consumeRewardPurchase(final String sku, final String purchaseToken) {
        c.a.a.a.a0 consumeParams = new c.a.a.a.a0(null);
        consumeParams.a = purchaseToken;
        consumeParams.b = null;

        c.a.a.a.b0 listener = new c.a.a.a.b0() {
            @Override
            public void a(c.a.a.a.y billingResult, String token) {
                if (getSkusByScope(ProductScope.INAPP_REWARDED).keySet().contains(sku)) queryRewardedPurchases();
            }
        };
        c.a.a.a.r service = (c.a.a.a.r) billingClient;
        if (!service.b()) {
            // A not-ready client still calls the listener, so the rewarded check runs on that path
            // too.
            listener.a(c.a.a.a.z.o, null);
        } else {
            Future future = service.a(new c.a.a.a.h(service, consumeParams, listener), 30000, new c.a.a.a.i(service, listener));
            if (future == null) listener.a(service.d(), null);
        }
    }

    /**
     * Starts the purchase of sku or, when sku is null, of the rewarded id that sorts last. A
     * product missing from the cache is reported to the activity with code 4 and nothing else
     * runs. Otherwise the checks and the buy-intent request run through executeWhenConnected; on
     * success ProxyBillingActivity is started, and any nonzero result goes to handlePurchases with
     * a null list.
     */
    public void launchBillingFlow(String sku) {
        if (sku == null) {
            if (rewardedSkus.isEmpty()) {
                sku = null;
            } else { //Return highest reward product
                List<String> list = new ArrayList<>(rewardedSkus);
                // Ids compare as text in reverse order, so from "reward_10" and "reward_5" the
                // pick is "reward_5", because '5' sorts after '1'.
                Collections.sort(list, Collections.reverseOrder());
                sku = list.get(0);
            }
        }

        // A null sku, which comes from an empty rewardedSkus, falls through to the code-4 report
        // below.
        final c.a.a.a.g0 selectedSku = sku == null ? null : skuDetailsCache.get(sku);

        if (selectedSku == null) {
            activity.handlePurchases(4, null, false);
            return;
        }

        // If connecting fails, this runnable does not run, and the activity gets no report from
        // this method.
        executeWhenConnected(new Runnable() {
            @Override
            public void run() {
            c.a.a.a.y result;
            c.a.a.a.x flowParams = new c.a.a.a.x();
            flowParams.a = selectedSku;
            flowParams.b = null;
            flowParams.c = null;
            flowParams.d = false;
            flowParams.e = 0;
            flowParams.f = null;

            c.a.a.a.r service = (c.a.a.a.r) billingClient;
            // Labeled block: each failed check stores a result, passes it to service.a and breaks
            // out, so failure paths skip straight to the code check at the end.
            launch:
            {
                if (!service.b()) {
                    result = c.a.a.a.z.o;
                    service.a(result);
                    break launch;
                }
                c.a.a.a.g0 details = flowParams.a;
                String skuType = details == null ? null : details.c();
                String skuId = details == null ? null : details.b();
                // A product whose details.b has a rewardToken key is sent as a rewarded item,
                // which needs service.l, as the check further down enforces.
                boolean hasRewardToken = details != null && details.b.has("rewardToken");
                if (skuId == null) {
                    c.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                    result = c.a.a.a.z.l;
                    service.a(result);
                    break launch;
                }
                if (skuType == null) {
                    c.a.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                    result = c.a.a.a.z.m;
                    service.a(result);
                    break launch;
                }
                // A "subs" product needs service.j; isSubscriptionSupported reads the same flag.
                if (skuType.equals("subs") && !service.j) {
                    c.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                    result = c.a.a.a.z.q;
                    service.a(result);
                    break launch;
                }
                boolean replacesSku = flowParams.b != null;
                if (replacesSku && !service.k) {
                    c.a.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                    result = c.a.a.a.z.r;
                    service.a(result);
                    break launch;
                }
                boolean hasExtraParams = flowParams.d || flowParams.c != null || flowParams.f != null || flowParams.e != 0;
                if (hasExtraParams && !service.l) {
                    c.a.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                    result = c.a.a.a.z.g;
                    service.a(result);
                    break launch;
                }
                if (hasRewardToken && !service.l) {
                    c.a.a.b.a_2.c("BillingClient", "Current client doesn't support extra params for buy intent.");
                    result = c.a.a.a.z.g;
                    service.a(result);
                    break launch;
                }
                c.a.a.b.a_2.b("BillingClient", "Constructing buy intent for " + skuId + ", item type: " + skuType);
                Future future;
                if (service.l) {
                    // Newer billing API: pass the flow options as an extra params bundle
                    Bundle extraParams = new Bundle();
                    extraParams.putString("playBillingLibraryVersion", service.b);
                    if (flowParams.e != 0) {
                        extraParams.putInt("prorationMode", flowParams.e);
                    }
                    if (!TextUtils.isEmpty(flowParams.c)) {
                        extraParams.putString("accountId", flowParams.c);
                    }
                    if (flowParams.d) {
                        extraParams.putBoolean("vr", true);
                    }
                    if (!TextUtils.isEmpty(flowParams.b)) {
                        extraParams.putStringArrayList("skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{flowParams.b})));
                    }
                    if (!TextUtils.isEmpty(flowParams.f)) {
                        extraParams.putString("developerId", flowParams.f);
                    }
                    if (service.n && service.p) {
                        extraParams.putBoolean("enablePendingPurchases", true);
                    }
                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                        extraParams.putString("skuDetailsToken", details.b.optString("skuDetailsToken"));
                    }
                    // Only rewarded purchases carry the childDirected and underAgeOfConsent
                    // extras, and each is added only when its service field is nonzero.
                    if (hasRewardToken) {
                        extraParams.putString("rewardToken", details.b.optString("rewardToken"));
                        if (service.f != 0) {
                            extraParams.putInt("childDirected", service.f);
                        }
                        if (service.g != 0) {
                            extraParams.putInt("underAgeOfConsent", service.g);
                        }
                    }
                    // Example: service.n true gives 9; otherwise flowParams.d, set to false above,
                    // gives 6 rather than 7.
                    int apiVersion = service.n ? 9 : flowParams.d ? 7 : 6;
                    future = service.a(new c.a.a.a.s(service, apiVersion, skuId, skuType, extraParams), 5000L, null);
                } else if (replacesSku) {
                    future = service.a(new c.a.a.a.t(service, flowParams, skuId), 5000L, null);
                } else {
                    future = service.a(new c.a.a.a.u(service, skuId, skuType), 5000L, null);
                }
                try {
                    // Blocks for up to 5000 ms; since the runnable may run on the caller's thread,
                    // that caller waits as well.
                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                    int responseCode = c.a.a.b.a_2.b(buyIntentBundle, "BillingClient");
                    String debugMessage = c.a.a.b.a_2.a(buyIntentBundle, "BillingClient");
                    if (responseCode != 0) {
                        c.a.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                        c.a.a.a.y.b_2 resultBuilder = c.a.a.a.y.a();
                        resultBuilder.a = responseCode;
                        resultBuilder.b = debugMessage;
                        result = resultBuilder.a();
                        // A nonzero response code is passed to service.d.b.a instead of service.a,
                        // and the result built from it then reaches the final code check and the
                        // activity.
                        service.d.b.a.a(result, null);
                        break launch;
                    }
                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                    // The proxy activity receives service.r under result_receiver and the
                    // PendingIntent taken from the returned bundle under BUY_INTENT.
                    intent.putExtra("result_receiver", service.r);
                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    activity.startActivity(intent);
                } catch (TimeoutException | CancellationException e) {
                    c.a.a.b.a_2.c("BillingClient",
                            "Time out while launching billing flow: ; for sku: " + skuId + "; try to reconnect");
                    result = c.a.a.a.z.p;
                    service.a(result);
                    break launch;
                } catch (Exception e) {
                    c.a.a.b.a_2.c("BillingClient",
                            "Exception while launching billing flow: ; for sku: " + skuId + "; try to reconnect");
                    result = c.a.a.a.z.o;
                    service.a(result);
                    break launch;
                }
                // Reached only after startActivity returns; the final check reports to the
                // activity only for a nonzero code.
                result = c.a.a.a.z.n;
            }
            if (result.a != 0) {
                activity.handlePurchases(result.a, null, false);
            }
            }
        });
    }

    /**
     * Returns a new HashMap holding the cache entries that match scope, so callers can change it
     * without touching the cache. Example: an entry whose c() is "inapp" and has no rewardToken
     * appears for INAPP, INAPP_PAID and ALL; with a rewardToken it appears for INAPP,
     * INAPP_REWARDED and ALL; a "subs" entry appears for SUBS and ALL only.
     */
    public Map<String, c.a.a.a.g0> getSkusByScope(ProductScope scope) {
        Map<String, c.a.a.a.g0> finalMap = new HashMap<>();
        for (Map.Entry<String, c.a.a.a.g0> entry : skuDetailsCache.entrySet()) {
            String sku = entry.getKey();
            c.a.a.a.g0 details = entry.getValue();
            boolean isInstant = details.c().equals("inapp");
            boolean isPaidInstant = isInstant && !details.b.has("rewardToken");
            boolean isRewardedInstant = isInstant && !isPaidInstant;
            boolean isSubs = details.c().equals("subs");

            boolean matches = false;
            switch (scope) {
                case INAPP:
                    matches = isInstant;
                    break;
                case INAPP_REWARDED:
                    matches = isRewardedInstant;
                    break;
                case INAPP_PAID:
                    matches = isPaidInstant;
                    break;
                case SUBS:
                    matches = isSubs;
                    break;
                case ALL:
                    matches = true;
                    break;
            }

            if (matches) finalMap.put(sku, details);
        }
        return finalMap;
    }

    /**
     * Runs the runnable at once when billingClient.b() is true; otherwise starts binding the
     * service and lets the listener run it only if the reported code is 0 and billingClient is
     * still set. Nothing is queued, so a call made while a bind is in progress depends on whether
     * c.a.a.a.z.d carries code 0.
     */
    public final void executeWhenConnected(final Runnable runnable) {
        if (billingClient.b()) {
            runnable.run();
        } else {
            final c.a.a.a.w listener = new c.a.a.a.w() {
                @Override
                public void a(c.a.a.a.y billingResult) {
                    boolean isReady = billingResult.a == 0;
                    if (!isReady) return;
                    if (BillingManager.this.billingClient == null) return;
                    if (runnable != null) runnable.run();
                }

                @Override
                public void a() {}
            };
            final c.a.a.a.r service = (c.a.a.a.r) billingClient;
            if (service.b()) {
                c.a.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
                listener.a(c.a.a.a.z.n);
                return;
            }
            int connectionState = service.a;
            if (connectionState == 1) {
                c.a.a.b.a_2.c("BillingClient", "Client is already in the process of connecting to billing service.");
                listener.a(c.a.a.a.z.d);
            } else if (connectionState == 3) {
                c.a.a.b.a_2.c("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                listener.a(c.a.a.a.z.o);
            } else {
                // Sets the client to state 1, which the log above describes as connecting, before
                // binding; both failure branches below reset it to 0 so a later call can try
                // again.
                service.a = 1;
                c.a.a.a.c_2 util = service.d;
                c.a.a.a.c_2.b_2 broadcastReceiver = util.b;
                Context context = util.a;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The flag in broadcastReceiver stops the PURCHASES_UPDATED receiver from being
                // registered again on repeated connect attempts.
                if (!broadcastReceiver.b) {
                    context.registerReceiver(c.a.a.a.c_2.a(util), intentFilter);
                    broadcastReceiver.b = true;
                }

                c.a.a.b.a_2.b("BillingClient", "Starting in-app billing setup.");
                // service.i holds a new inner g built from the listener, and this is the
                // connection object bindService receives.
                service.i = service.new g(listener, null);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                // Only the first matching service is used, and it must belong to
                // com.android.vending and have a class name; any other case leaves serviceIntent
                // null.
                List<ResolveInfo> intentServices = service.e.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (intentServices != null && !intentServices.isEmpty()) {
                    ResolveInfo resolveInfo = intentServices.get(0);
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = resolveInfo.serviceInfo.name;
                        if (!"com.android.vending".equals(packageName) || className == null) {
                            c.a.a.b.a_2.c("BillingClient", "The device doesn't have valid Play Store.");
                            serviceIntent = null;
                        } else {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent serviceIntent2 = new Intent(serviceIntent);
                            serviceIntent2.setComponent(component);
                            serviceIntent2.putExtra("playBillingLibraryVersion", service.b);
                            serviceIntent = serviceIntent2;
                        }
                    } else {
                        serviceIntent = null;
                    }
                } else {
                    serviceIntent = null;
                }

                if (serviceIntent == null) {
                    service.a = 0;
                    c.a.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                    listener.a(c.a.a.a.z.c_4);
                } else if (!service.e.bindService(serviceIntent, service.i, Context.BIND_AUTO_CREATE)) {
                    c.a.a.b.a_2.c("BillingClient", "Connection to Billing service is blocked.");
                    service.a = 0;
                    c.a.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                    listener.a(c.a.a.a.z.c_4);
                } else {
                    c.a.a.b.a_2.b("BillingClient", "Service was bonded successfully.");
                }
            }
        }
    }

    /**
     * Copies skusList and submits a detail query with a 30000 ms timeout whose listener forwards
     * to onSkuDetailsLoaded with skuType. Early failures still call the listener with a null list,
     * so each call is counted once against pendingQueries, and the list is read only on code 0.
     */
    public final void querySkuDetails(final String skuType, List<String> skusList) {
        ArrayList<String> skus = new ArrayList<>(skusList);
        c.a.a.a.h0 listener = new c.a.a.a.h0() {
            @Override
            public void a(c.a.a.a.y result, List<c.a.a.a.g0> skuDetailsList) {
                onSkuDetailsLoaded(skuType, result, skuDetailsList);
            }
        };
        c.a.a.a.r service = (c.a.a.a.r) billingClient;
        if (!service.b()) {
            listener.a(c.a.a.a.z.o, null);
        } else if (TextUtils.isEmpty(skuType)) {
            c.a.a.b.a_2.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
            listener.a(c.a.a.a.z.f, null);
        } else {
            Future future = service.a(new c.a.a.a.f(service, skuType, skus, listener), 30000, new c.a.a.a.g(service, listener));
            if (future == null) listener.a(service.d(), null);
        }
    }

    /**
     * Compares the chosen result's code with 0: c.a.a.a.z.o when service.b() is false, otherwise
     * c.a.a.a.z.n or c.a.a.a.z.h depending on service.j.
     */
    public final boolean isSubscriptionSupported() {
        c.a.a.a.r service = (c.a.a.a.r) billingClient;
        c.a.a.a.y result;
        if (!service.b()) {
            result = c.a.a.a.z.o;
        } else {
            switch ("subscriptions") {
                case "subscriptions":
                    result = service.j ? c.a.a.a.z.n : c.a.a.a.z.h;
                    break;
                default:
                    c.a.a.b.a_2.c("BillingClient", "Unsupported feature: " + "subscriptions");
                    result = c.a.a.a.z.s;
                    break;
            }
        }
        return result.a == 0;
    }
}
