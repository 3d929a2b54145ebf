// Stand-in for Google Play Billing's BillingFlowParams (Play Billing's service is not rebuilt here, and the app
// inlines the library's internals under their internal names; the app's inlined launchBillingFlow code fills and
// reads these fields directly instead of using the public builder).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.ImmutableList;

import java.util.ArrayList;

public class BillingFlowParams {
    public boolean hasPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList<SkuDetails> skuDetailsList;
    public boolean offerPersonalized;
    public ImmutableList<ProductDetailsParams> productDetailsParamsList;

    /** One product to buy, with the offer chosen for it. */
    public static class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        /**
         * The builder is copied with no check, while the real Builder.build() throws when
         * productDetails is missing.
         */
        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    /** What a subscription purchase replaces; all empty for a one-time purchase. */
    public static class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int prorationMode;
        public int replacementMode;
        public String originalExternalTransactionId;
    }
}
