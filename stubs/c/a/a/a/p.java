package c.a.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's acknowledge request.
 */
public class p implements Callable<Void> {
    public final r a;
    public final a_2 b;
    public final b_2 c;

    public p(r service, a_2 params, b_2 listener) {
        this.a = service;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Void call() throws Exception {
        final y result = y.a(a.h.acknowledgePurchase(b.a()));
        a.c.post(new Runnable() {
            @Override
            public void run() {
                c.a(result);
            }
        });
        return null;
    }
}
