package c.a.a.a;

/**
 * Stand-in for the billing library's connection listener: the setup result, and the loss of the
 * connection.
 */
public interface w {
    void a(y billingResult);

    void a();
}
