package c.a.a.a;

/**
 * Stand-in for the billing library's billing flow params: the product, the product it replaces,
 * account id, VR flag, proration mode and developer id.
 */
public class x {
    public g0 a;
    public String b;
    public String c;
    public boolean d;
    public int e;
    public String f;
}
