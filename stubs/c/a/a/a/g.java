package c.a.a.a;

/**
 * Stand-in for the billing library's product details timeout.
 */
public class g implements Runnable {
    public final h0 listener;

    public g(r service, h0 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(z.p, null);
    }
}
