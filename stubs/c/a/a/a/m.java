package c.a.a.a;

/**
 * Stand-in for the billing library's rewarded product timeout.
 */
public class m implements Runnable {
    public final f0 b;

    public m(r service, f0 listener) {
        this.b = listener;
    }

    @Override
    public void run() {
        b.a(z.p);
    }
}
