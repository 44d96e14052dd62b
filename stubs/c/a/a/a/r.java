package c.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import c.a.a.b.Store;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the billing library's client. It binds the store's billing service (a Store, in
 * the same process here), runs each request on a background thread with a timeout, and its
 * requests post their answers on the main thread.
 */
public class r extends d_2 {
    /**
     * 0 disconnected, 1 connecting, 2 connected, 3 closed.
     */
    public int a;
    public final String b = "2.0";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final c_2 d;
    public final Context e;
    /**
     * Child-directed and under-age-of-consent settings sent with a rewarded purchase; 0 is unset.
     */
    public int f;
    public int g;
    public Store store;
    public g i;
    /**
     * What the store supports: subscriptions, subscription updates, extra buy intent params,
     * API 9 (acknowledgement), pending purchases.
     */
    public boolean j, k, l, n, p;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public final ResultReceiver r = new ResultReceiver(handler);

    public r(Context context, d0 listener) {
        this.e = context.getApplicationContext();
        this.d = new c_2(this.e, listener);
    }

    @Override
    public boolean b() {
        return a == 2 && store != null && i != null;
    }

    /**
     * Runs the callable on a background thread. When it has not finished within timeout ms, it is
     * cancelled and onTimeout runs on the main thread. Returns null when it cannot be scheduled.
     */
    public Future a(Callable callable, long timeout, final Runnable onTimeout) {
        final Future future;
        try {
            future = executor.submit(callable);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone()) {
                    future.cancel(true);
                    if (onTimeout != null) onTimeout.run();
                }
            }
        }, timeout);
        return future;
    }

    /**
     * The result of a request that could not be scheduled.
     */
    public y d() {
        return a == 0 || a == 3 ? z.o : z.j;
    }

    /**
     * Hands the result to the purchases listener, with no purchases.
     */
    public void a(y result) {
        d.b.a.a(result, null);
    }

    public final class g implements ServiceConnection {
        public final w listener;

        public g(w listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            store = (Store) service;
            j = store.isBillingSupported(3, "subs") == 0;
            k = store.isBillingSupported(5, "subs") == 0;
            l = store.isBillingSupported(6, "inapp") == 0;
            n = store.isBillingSupported(9, "inapp") == 0;
            p = store.isBillingSupported(10, "inapp") == 0;
            r.this.a = 2;
            listener.a(z.n);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            store = null;
            r.this.a = 0;
            listener.a();
        }
    }
}
