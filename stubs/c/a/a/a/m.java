package c.a.a.a;

/**
 * Stand-in for the billing library's rewarded product timeout.
 */
public class m implements Runnable {
    public final f0 listener;

    public m(r service, f0 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(z.p);
    }
}
