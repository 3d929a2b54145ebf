// Stand-in for Google Play Billing's ProductDetails (Play Billing's service is not rebuilt here, and the app
// inlines the library's internals under their internal names; the app's inlined billing code reads these fields):
// one product of the store's catalogue, parsed from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the id, type, token, docid and one-time offer are kept; the real class also parses title,
 * name, description and subscription offers and gives getters for them.
 */
public class ProductDetails {
    public final JSONObject parsedJson;
    public final String productId;
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocid;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String json) throws JSONException {
        this(new JSONObject(json));
    }

    private ProductDetails(JSONObject json) throws JSONException {
        this.parsedJson = json;
        this.productId = json.getString("productId");
        this.productType = json.getString("type");
        this.skuDetailsToken = json.optString("skuDetailsToken");
        this.serializedDocid = json.optString("serializedDocid");
        this.oneTimePurchaseOfferDetails = json.has("oneTimePurchaseOfferDetails")
                ? new OneTimePurchaseOfferDetails(json.getJSONObject("oneTimePurchaseOfferDetails")) : null;
    }

    /** The offer of a one-time ("inapp") product, or null for a product without one. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
            this.offerToken = json.optString("offerIdToken");
        }
    }
}
