// Stand-in for Google Play Billing's QueryProductDetailsParams, with its Builder and Product (built by
// Product.Builder), as the app's inlined queryProductDetails code fills them in. Play Billing's service is not
// rebuilt here.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.ImmutableList;

public final class QueryProductDetailsParams {
    /** The products asked for. */
    public final ImmutableList<Product> productList;

    /**
     * Copies the list unchecked, whereas the library's build() throws IllegalArgumentException for
     * a missing or empty product list.
     */
    public QueryProductDetailsParams(Builder builder) {
        this.productList = builder.productList;
    }

    public static final class Builder {
        public ImmutableList<Product> productList;
    }

    /** One product: its id and type ("inapp", "subs"). */
    public static final class Product {
        public final String productId;
        public final String productType;

        public Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;
        }
    }
}
