package c.a.a.a;

/**
 * Stand-in for the billing library's abstract client; r is the client.
 */
public abstract class d_2 {
    /**
     * Whether the client is connected to the store.
     */
    public abstract boolean b();
}
