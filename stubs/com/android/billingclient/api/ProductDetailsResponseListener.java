// Stand-in for Google Play Billing's ProductDetailsResponseListener (Play Billing's service is not rebuilt here,
// and the app inlines the library's internals under their internal names): gets the answer of a product details query
// (ProductDetailsTask); the list is never null.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails);
}
