package app.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.List;

public class NetworkUtils {
    private static final List<String> DODGY_SSIDS = Arrays.asList(new String[]{"@Bar", "@Cafe", "@Free", "#Free", "@Home", "#Home", "@Internet", "#Internet", "#Open", "@Welcome!", "#Welcome!", "@Wifi", "#Wifi"});

    public static ConnectivityManager getConnectivityManager(Context context) {
        // A null context yields null instead of throwing, so callers must check the result.
        return (context != null) ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
    }

    public static WifiManager getWifiManager(Context context) {
        if (context != null) {
            // The service is looked up through the application context, so the given context, such
            // as an activity, is not tied to the manager.
            final Context appContext = context.getApplicationContext();
            if (appContext != null)
                return (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        }

        return null;
    }

    /**
     * Parses the response given by a server and returns a pair of HTTP
     * response code and response body.
     *
     * @param request the HTTP request previously sent to the server
     * @return a pair of the HTTP response code and response body.
     */

    public static Pair<Integer, String> readResponse(HttpURLConnection request) {
        try {
            final StringBuilder builder = new StringBuilder();

            try {
                final int responseCode = request.getResponseCode();

                final BufferedReader reader;
                // For codes 400 and above, HttpURLConnection serves the body through the error
                // stream, and getInputStream throws instead. An error without a body has no error
                // stream, and its body is empty.
                if (responseCode >= 400 && request.getErrorStream() == null) return new Pair<>(responseCode, "");
                if (responseCode >= 400) reader = new BufferedReader(new InputStreamReader(request.getErrorStream()));
                else reader = new BufferedReader(new InputStreamReader(request.getInputStream()));

                String line;
                while ((line = reader.readLine()) != null) {
                    // Every line, including the last, ends with '\n', and CR characters are
                    // dropped; for example, "a\r\nb" becomes "a\nb\n".
                    builder.append(line).append('\n');
                }

                return new Pair<>(responseCode, builder.toString());
            } finally {
                // Runs on both success and failure, only after the body has been read or reading
                // has failed.
                request.disconnect();
            }
        } catch (Throwable e) {
            // Any failure, including IOException, escapes with its original type but without a
            // throws clause.
            throw sneakyThrow(e);
        }
    }

    public static String getUserAgent() {
        final StringBuilder builder = new StringBuilder();

        final String agent = System.getProperty("http.agent");
        if (agent != null) builder.append(agent).append(" ");

        // The result is "<http.agent> OpenWifi-Android/<build>". When the property is unset, the
        // prefix and space are omitted.
        builder.append("OpenWifi").append("-").append("Android").append("/").append(AppPrefs.getBuildNumber());

        return builder.toString();
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object value) {
        return (T) value;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
