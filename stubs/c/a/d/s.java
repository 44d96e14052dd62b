package c.a.d;

/**
 * Stand-in for the HTTP request library's error; the Volley error is its cause.
 */
public class s extends Exception {
    public s(Throwable cause) {
        super(cause);
    }
}
