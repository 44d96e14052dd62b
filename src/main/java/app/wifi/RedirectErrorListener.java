package app.wifi;

/**
 * Errors from the redirect request are ignored.
 */
public class RedirectErrorListener implements c.a.d.o.a_2 {
    public RedirectErrorListener(RedirectResponseListener redirectResponseListener) {
    }

    @Override
    public void a(c.a.d.s error) {
    }
}
