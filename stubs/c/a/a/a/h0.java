package c.a.a.a;

import java.util.List;

/**
 * Stand-in for the billing library's product details listener.
 */
public interface h0 {
    void a(y billingResult, List<g0> skuDetailsList);
}
