package c.a.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's acknowledge request.
 */
public class p implements Callable<Void> {
    public final r service;
    public final a_2 params;
    public final b_2 listener;

    public p(r service, a_2 params, b_2 listener) {
        this.service = service;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        final y result = y.a(service.store.acknowledgePurchase(params.a()));
        service.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
        return null;
    }
}
