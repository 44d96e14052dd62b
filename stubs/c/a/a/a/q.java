package c.a.a.a;

/**
 * Stand-in for the billing library's acknowledge timeout.
 */
public class q implements Runnable {
    public final b_2 listener;

    public q(r service, b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(z.p);
    }
}
