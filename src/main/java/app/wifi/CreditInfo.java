package app.wifi;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditInfo {
    public String code;
    public boolean creditable;

    // read only when creditable
    public int credits;
    public int collect;
    public boolean autoCollect;
    public boolean unlimitedMonthly;

    public CreditInfo(String json) throws JSONException {
        final JSONObject jo = new JSONObject(json);
        final String result = jo.getString("result");
        // Any result other than "success" throws JSONException, so callers handle a single failure
        // type.
        final boolean success = "success".contentEquals(result);

        if (!success) throw new JSONException("Bad JSON");

        creditable = jo.getBoolean("creditable");

        // When not creditable these fields stay at 0 and false.
        if(creditable) {
            credits = jo.getInt("credits");
            collect = jo.getInt("collect");

            autoCollect = jo.getBoolean("auto_collect");
            unlimitedMonthly = jo.getBoolean("unlimited_monthly");
        }

        // code is required in every successful response; a missing key throws.
        code = jo.getString("code");
    }
}
