package c.a.d.u;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * Stand-in for the HTTP request library's string request, sent as a Volley StringRequest.
 */
public class h extends c.a.d.m {
    public h(int method, String url, final c.a.d.o.b_2 listener, final c.a.d.o.a_2 errorListener) {
        super(new StringRequest(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.a(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.a(new c.a.d.s(error));
            }
        }));
    }
}
