package c.a.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's consume request.
 */
public class h implements Callable<Void> {
    public final r service;
    public final a0 params;
    public final b0 listener;

    public h(r service, a0 params, b0 listener) {
        this.service = service;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final y result = y.a(service.store.consumePurchase(params.a));
        service.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(result, params.a);
            }
        });
        return null;
    }
}
