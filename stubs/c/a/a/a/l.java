package c.a.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's rewarded product request.
 */
public class l implements Callable<Void> {
    public final r a;
    public final e0 b;
    public final f0 c;

    public l(r service, e0 params, f0 listener) {
        this.a = service;
        this.b = params;
        this.c = listener;
    }

    @Override
    public Void call() {
        final y result = y.a(a.h.loadReward(b.a.b()));
        a.c.post(new Runnable() {
            @Override
            public void run() {
                c.a(result);
            }
        });
        return null;
    }
}
