package c.a.d;

import com.android.volley.DefaultRetryPolicy;

/**
 * Stand-in for the HTTP request library's retry policy: timeout in ms, retries and backoff.
 */
public class e_2 extends DefaultRetryPolicy {
    public e_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
