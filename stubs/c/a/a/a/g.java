package c.a.a.a;

/**
 * Stand-in for the billing library's product details timeout.
 */
public class g implements Runnable {
    public final h0 b;

    public g(r service, h0 listener) {
        this.b = listener;
    }

    @Override
    public void run() {
        b.a(z.p, null);
    }
}
