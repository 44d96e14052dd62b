package c.a.a.a;

/**
 * Stand-in for the billing library's rewarded product listener.
 */
public interface f0 {
    void a(y billingResult);
}
