package c.a.a.a;

import android.os.Bundle;

/**
 * Stand-in for the billing library's buy intent request with extra params. The store stand-in
 * takes no extra params, so it asks as the plain request does.
 */
public class s extends u {
    public s(r service, int apiVersion, String skuId, String skuType, Bundle extraParams) {
        super(service, skuId, skuType);
    }
}
