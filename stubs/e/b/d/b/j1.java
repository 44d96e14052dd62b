package e.b.d.b;

import javax.net.ssl.SSLEngine;

/**
 * Stand-in for the async HTTP library's TLS socket wrapper: it holds the SSLEngine of the
 * connection.
 */
public class j1 {
    public final SSLEngine p_3;

    public j1(SSLEngine engine) {
        this.p_3 = engine;
    }
}
