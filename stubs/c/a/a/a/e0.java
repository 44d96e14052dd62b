package c.a.a.a;

/**
 * Stand-in for the billing library's rewarded product params.
 */
public class e0 {
    public g0 a;
}
