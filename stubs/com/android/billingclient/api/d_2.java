// Stand-in for Google Play Billing's ProductDetails under its obfuscated name d_2, as the app reads it (c =
// product id, a() = one-time offer, whose a = formatted price). Play Billing's service is not rebuilt here, and
// the app inlines the library's internals under its build's names; its real internals differ.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 extends ProductDetails {
    public final String c;

    public d_2(String json) throws JSONException {
        this(new JSONObject(json));
    }

    private d_2(JSONObject json) throws JSONException {
        super(json, json.has("oneTimePurchaseOfferDetails") ? new a_2(json.getJSONObject("oneTimePurchaseOfferDetails")) : null);
        this.c = productId;
    }

    public a_2 a() {
        return (a_2) getOneTimePurchaseOfferDetails();
    }

    /** The one-time offer under its obfuscated name; a = formattedPrice. */
    public static final class a_2 extends OneTimePurchaseOfferDetails {
        public final String a;

        a_2(JSONObject json) {
            super(json);
            this.a = formattedPrice;
        }
    }
}
