package app.wifi;

/**
 * Receives the redirect target's response and discards it. The constructor argument is not kept.
 */
public class StringResponseListener implements c.a.d.o.b_2 {
    public StringResponseListener(RedirectResponseListener redirectResponseListener) {
    }

    @Override
    public void a(Object result) {
        String response = (String) result;
    }
}
