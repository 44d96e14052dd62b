package c.a.a.a;

/**
 * Stand-in for the billing library's acknowledge timeout.
 */
public class q implements Runnable {
    public final b_2 b;

    public q(r service, b_2 listener) {
        this.b = listener;
    }

    @Override
    public void run() {
        b.a(z.p);
    }
}
