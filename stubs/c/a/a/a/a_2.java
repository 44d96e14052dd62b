package c.a.a.a;

/**
 * Stand-in for the billing library's acknowledge params: a developer payload and the purchase
 * token.
 */
public class a_2 {
    public String a;
    public String b;

    public a_2(Object unused) {
    }

    /**
     * The purchase token.
     */
    public String a() {
        return b;
    }
}
