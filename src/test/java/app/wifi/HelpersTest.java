/*
 * Robolectric unit tests of small helpers: CertificateVerifier with a peer it cannot verify,
 * CreditInfo's JSON parsing, NetworkUtils' response reading and User-Agent, and WifiChannels'
 * frequency lookup. The NetworkUtils test runs a real HttpServer on a free loopback port so that
 * HttpURLConnection talks to it. It saves and restores the JVM-wide http.agent property because
 * getUserAgent reads it.
 */
package app.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;

import e.b.d.b.j1;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void certificateVerifierClosesTheSocketOfAPeerThatDoesNotVerify() throws Exception {
        final boolean[] closed = {false};
        // The host name given to the engine is the one the expected error message names.
        CertificateVerifier verifier = new CertificateVerifier(new j1(SSLContext.getDefault().createSSLEngine("portal.test", 443)));

        SSLPeerUnverifiedException e = assertThrows(SSLPeerUnverifiedException.class,
                () -> verifier.a(() -> () -> closed[0] = true));
        assertEquals("Cannot verify portal.test", e.getMessage());
        assertTrue(closed[0]);
    }

    @Test
    public void creditInfoReadsSuccessesAndRejectsTheRest() throws Exception {
        // A creditable success keeps every numeric and flag field as sent.
        CreditInfo creditable = new CreditInfo("{\"result\":\"success\",\"creditable\":true,\"credits\":5,\"collect\":2,"
                + "\"auto_collect\":true,\"unlimited_monthly\":false,\"code\":\"A1\"}");
        assertEquals(5, creditable.credits);
        assertEquals(2, creditable.collect);
        assertTrue(creditable.autoCollect);
        assertFalse(creditable.unlimitedMonthly);
        assertEquals("A1", creditable.code);

        // When creditable is false, credits reads 0 even though the JSON says 5, while code is
        // still read.
        CreditInfo plain = new CreditInfo("{\"result\":\"success\",\"creditable\":false,\"credits\":5,\"code\":\"B2\"}");
        assertFalse(plain.creditable);
        assertEquals(0, plain.credits);
        assertEquals("B2", plain.code);

        // Any result other than success throws JSONException, and so does a success that has no
        // code.
        assertThrows(JSONException.class, () -> new CreditInfo("{\"result\":\"error\",\"creditable\":false,\"code\":\"C\"}"));
        assertThrows(JSONException.class, () -> new CreditInfo("{\"result\":\"success\",\"creditable\":false}"));
    }

    @Test
    public void networkUtilsReadsResponsesAndBuildsTheUserAgent() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/ok");
            boolean empty = exchange.getRequestURI().getPath().equals("/empty");
            byte[] body = (found ? "a\r\nb" : empty ? "" : "gone").getBytes("UTF-8");
            // /ok answers 200 with a CRLF body, /empty answers 500 with no body (length -1), and
            // every other path answers 404 with "gone".
            exchange.sendResponseHeaders(found ? 200 : empty ? 500 : 404, empty ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Pair<Integer, String> ok = NetworkUtils.readResponse((HttpURLConnection) new URL(base + "/ok").openConnection());
        Pair<Integer, String> missing = NetworkUtils.readResponse((HttpURLConnection) new URL(base + "/missing").openConnection());
        Pair<Integer, String> failed = NetworkUtils.readResponse((HttpURLConnection) new URL(base + "/empty").openConnection());
        server.stop(0);
        assertEquals(200, (int) ok.first);
        // Lines come back joined by \n with a trailing \n, so "a\r\nb" is read as "a\nb\n".
        assertEquals("a\nb\n", ok.second);
        assertEquals(404, (int) missing.first);
        // The body of an error response is read too, not only that of a 200.
        assertEquals("gone\n", missing.second);
        assertEquals(500, (int) failed.first);
        // A response without a body gives an empty string, not null.
        assertEquals("", failed.second);

        String agent = System.getProperty("http.agent");
        try {
            System.clearProperty("http.agent");
            String own = NetworkUtils.getUserAgent();
            // Without http.agent, the app's own part ends in "-Android/" plus the build number and
            // holds no spaces.
            assertTrue(own.endsWith("-Android/" + AppPrefs.getBuildNumber()) && !own.contains(" "));
            System.setProperty("http.agent", "Dalvik/2.1.0");
            // With http.agent set, that value comes first, followed by one space and the app's own
            // part.
            assertEquals("Dalvik/2.1.0 " + own, NetworkUtils.getUserAgent());
        } finally {
            // Restores the property so that later tests in the same JVM see its first value.
            if (agent == null) System.clearProperty("http.agent");
            else System.setProperty("http.agent", agent);
        }

        // A null Context gives null managers instead of throwing.
        assertNull(NetworkUtils.getConnectivityManager(null));
        assertNull(NetworkUtils.getWifiManager(null));
    }

    @Test
    public void wifiChannelsMatchExactFrequenciesOnly() {
        WifiChannels channels = new WifiChannels();
        assertEquals("#7 (5 GHz)", channels.getChannelName(5035));
        assertEquals("7", channels.getChannelNumber(5035));
        // 2438 has no exact entry, so both lookups fall back, to "Unknown" and "?".
        assertEquals("Unknown", channels.getChannelName(2438));
        assertEquals("?", channels.getChannelNumber(2438));
    }
}
