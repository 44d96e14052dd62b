package c.a.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's consume request.
 */
public class h implements Callable<Void> {
    public final r a;
    public final a0 b;
    public final b0 c;

    public h(r service, a0 params, b0 listener) {
        this.a = service;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Void call() {
        final y result = y.a(a.h.consumePurchase(b.a));
        a.c.post(new Runnable() {
            @Override
            public void run() {
                c.a(result, b.a);
            }
        });
        return null;
    }
}
