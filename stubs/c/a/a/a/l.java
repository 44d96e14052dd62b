package c.a.a.a;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's rewarded product request.
 */
public class l implements Callable<Void> {
    public final r service;
    public final e0 params;
    public final f0 listener;

    public l(r service, e0 params, f0 listener) {
        this.service = service;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        final y result = y.a(service.store.loadReward(params.a.b()));
        service.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
        return null;
    }
}
