package c.a.a.a;

/**
 * Stand-in for the billing library's consume listener, told the result and the consumed token.
 */
public interface b0 {
    void a(y billingResult, String purchaseToken);
}
