// Stand-in for Google Play Billing's Purchase (Play Billing's service is not rebuilt here, and the app inlines the
// library's internals under their internal names; the app's inlined billing code reads its parsed JSON as field c):
// one purchase as the store describes it in JSON (productId, purchaseToken, purchaseState 0 = purchased / 4 =
// pending, acknowledged...).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    /**
     * Takes no signature, unlike the library's two-argument constructor.
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }
}
