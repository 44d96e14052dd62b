package c.a.a.a;

/**
 * Stand-in for the billing library's consume timeout.
 */
public class i implements Runnable {
    public final b0 b;

    public i(r service, b0 listener) {
        this.b = listener;
    }

    @Override
    public void run() {
        b.a(z.p, null);
    }
}
