package c.a.d;

import com.android.volley.Request;

/**
 * Stand-in for the HTTP request library's request. It wraps the Volley request that does the
 * work; the queue applies the retry policy p when the request is sent.
 */
public class m {
    public final Request a;
    public e_2 p;

    public m(Request request) {
        this.a = request;
    }
}
