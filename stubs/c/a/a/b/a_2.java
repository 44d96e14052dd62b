package c.a.a.b;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the billing library's log and Bundle helper.
 */
public final class a_2 {
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    public static void b(String tag, String message) {
        Log.v(tag, message);
    }

    /**
     * The response code of a store reply; 6 (error) when there is no reply.
     */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    /**
     * The debug message of a store reply.
     */
    public static String a(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
