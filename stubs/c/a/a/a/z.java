package c.a.a.a;

/**
 * Stand-in for the billing library's named results.
 */
public final class z {
    public static final y b = new y(-2, "Client doesn't support acknowledging purchases.");
    public static final y c_4 = new y(3, "Billing service unavailable on device.");
    public static final y d = new y(5, "Client is already in the process of connecting to billing service.");
    public static final y f = new y(5, "SKU type can't be empty.");
    public static final y g = new y(-2, "Client doesn't support extra params for buy intent.");
    public static final y h = new y(-2, "Client doesn't support subscriptions.");
    public static final y i = new y(5, "Invalid purchase token.");
    public static final y j = new y(6, "An internal error occurred.");
    public static final y k = new y(-2, "Client doesn't support rewarded products.");
    public static final y l = new y(5, "SKU can't be null.");
    public static final y m = new y(5, "SKU type can't be null.");
    public static final y n = new y(0, "");
    public static final y o = new y(-1, "Service connection is disconnected.");
    public static final y p = new y(-3, "Timeout communicating with service.");
    public static final y q = new y(-2, "Client doesn't support subscriptions.");
    public static final y r = new y(-2, "Client doesn't support subscriptions update.");
    public static final y s = new y(-2, "Unsupported feature.");
}
