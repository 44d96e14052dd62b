package c.a.a.a;

/**
 * Stand-in for the billing library's consume params: the purchase token and a developer payload.
 */
public class a0 {
    public String a;
    public String b;

    public a0(Object unused) {
    }
}
