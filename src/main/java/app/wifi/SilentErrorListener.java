package app.wifi;

import com.openwifiapp.openwifi.MainActivity;

/**
 * Error callback that does nothing. The activity argument is not kept.
 */
public class SilentErrorListener implements c.a.d.o.a_2 {
    public SilentErrorListener(MainActivity activity) {
    }

    @Override
    public void a(c.a.d.s error) {

    }
}
