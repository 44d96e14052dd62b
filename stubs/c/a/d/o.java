package c.a.d;

/**
 * Stand-in for the HTTP request library's response listeners.
 */
public class o {
    public interface a_2 {
        void a(s error);
    }

    public interface b_2 {
        void a(Object response);
    }
}
