package c.a.a.a;

import java.util.List;

/**
 * Stand-in for the billing library's purchases listener.
 */
public interface d0 {
    void a(y billingResult, List<c0> purchases);
}
