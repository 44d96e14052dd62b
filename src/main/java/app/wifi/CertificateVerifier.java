package app.wifi;

import e.b.d.b.j1;

import java.util.concurrent.ExecutionException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Runs the platform default HostnameVerifier against the established session's peer host.
 */
public final class CertificateVerifier
        implements e.b.f.z.w<e.b.f.z.u<e.b.c.f>>
{
    public final j1 connection;

    public CertificateVerifier(j1 con)
    {
        this.connection = con;
    }

    // checks the peer host name against the default host name verifier
    @Override
    public void a(final e.b.f.z.u<e.b.c.f> future) throws InterruptedException, ExecutionException, SSLPeerUnverifiedException
    {
        final SSLSession session = connection.p_3.getSession();
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(connection.p_3.getPeerHost(), session))
        {
            // On a mismatch, the value from the future is closed before throwing. get() may block,
            // or throw ExecutionException instead.
            future.get().close();
            throw new SSLPeerUnverifiedException("Cannot verify " + connection.p_3.getPeerHost());
        }
    }
}
