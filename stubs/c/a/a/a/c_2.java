package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;

/**
 * Stand-in for the billing library's broadcast manager: it holds the receiver that hands purchase
 * updates to the purchases listener.
 */
public class c_2 {
    public final Context a;
    public final b_2 b;

    public c_2(Context context, d0 listener) {
        this.a = context;
        this.b = new b_2(listener);
    }

    public static BroadcastReceiver a(c_2 manager) {
        return manager.b;
    }

    public static class b_2 extends BroadcastReceiver {
        public final d0 a;
        /**
         * Whether the receiver is registered.
         */
        public boolean b;

        public b_2(d0 listener) {
            this.a = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                a.a(y.a(intent.getExtras()), c0.a(intent.getExtras()));
            } catch (JSONException e) {
                a.a(z.j, null);
            }
        }
    }
}
