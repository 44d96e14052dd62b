package c.c.b.a.a;

/**
 * Stand-in for the ads SDK's ad listener. Each event does nothing unless overridden.
 */
public abstract class b_2 {
    /**
     * The ad has loaded.
     */
    public void a() {
    }

    /**
     * The load failed with the given error code.
     */
    public void a(int errorCode) {
    }

    /**
     * The ad was closed.
     */
    public void d() {
    }
}
