package c.a.d;

import com.android.volley.RequestQueue;

/**
 * Stand-in for the HTTP request library's request queue, handing each request on to Volley's.
 */
public class n {
    public final RequestQueue b;

    public n(RequestQueue queue) {
        this.b = queue;
    }

    public void a(m request) {
        if (request.p != null) request.a.setRetryPolicy(request.p);
        b.add(request.a);
    }
}
