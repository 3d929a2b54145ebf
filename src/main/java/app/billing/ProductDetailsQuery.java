/*
 * Decides from a purchases result whether a purchase is still held. If not, it clears the
 * ad-removed flag, posts a not-purchased UI update and asks for the details of the single in-app
 * product. Results arrive either through the listener callback or from InAppPurchaseQuery calling
 * queryProductDetails directly. The details query runs asynchronously and reports to an
 * OwnProductMatcher. Every way it fails to start instead gives the matcher an empty list, which
 * ends the chain after logging.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.LogEventFactory;
import com.google.android.gms.internal.play_billing.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.android.billingclient.api.ProductDetailsTask;
import com.android.billingclient.api.ProductDetailsTimeout;

public final class ProductDetailsQuery implements com.android.billingclient.api.PurchasesResponseListener {

    public final BillingHelper host;

    public ProductDetailsQuery(BillingHelper billingHelper) {
        this.host = billingHelper;
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        queryProductDetails(billingResult, purchases);
    }

    public final void queryProductDetails(com.android.billingclient.api.BillingResult billingResult, List list) {
        BillingHelper billingHelper = this.host;
        billingHelper.getClass();
        // Because of the ||, handlePurchases is only consulted when the code is 0. A non-OK result
        // goes straight to the not-purchased path, and a true from handlePurchases ends the method
        // with nothing else done.
        if (billingResult.responseCode != 0 || !billingHelper.handlePurchases(list)) {
            // getClass() only forces a NullPointerException when prefs is null, since setAdRemoved
            // is static.
            billingHelper.prefs.getClass();
            AdPrefs.setAdRemoved(false);
            NotPurchasedTask notPurchasedTask = new NotPurchasedTask(billingHelper);
            // The not-purchased update is posted before the client check, so it runs even when the
            // client is null and no details are queried.
            billingHelper.activity.runOnUiThread(notPurchasedTask);
            if (!billingHelper.isClientNull()) {
                ArrayList productList = new ArrayList<>();
                // The query describes exactly one product: the hard-coded id with type "inapp".
                com.android.billingclient.api.QueryProductDetailsParams.Product.Builder productBuilder = new com.android.billingclient.api.QueryProductDetailsParams.Product.Builder();
                productBuilder.productId = "com.telvonor.status.downloadvideo.sr";
                productBuilder.productType = "inapp";
                productList.add(new com.android.billingclient.api.QueryProductDetailsParams.Product(productBuilder));
                com.android.billingclient.api.QueryProductDetailsParams.Builder paramsBuilder = new com.android.billingclient.api.QueryProductDetailsParams.Builder();
                // With that single "inapp" product the list is non-empty and the type set has size
                // 1, so neither of these checks throws. Adding products of a second type would
                // trip the second check; "play_pass_subs" is ignored by it.
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                HashSet productTypes = new HashSet<>();
                for (com.android.billingclient.api.QueryProductDetailsParams.Product product : (ArrayList<com.android.billingclient.api.QueryProductDetailsParams.Product>) productList) {
                    if (!"play_pass_subs".equals(product.productType)) {
                        productTypes.add(product.productType);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                paramsBuilder.productList = ImmutableList.copyOf(productList);
                com.android.billingclient.api.QueryProductDetailsParams params = new com.android.billingclient.api.QueryProductDetailsParams(paramsBuilder);
                com.android.billingclient.api.BillingClientImpl billingClient = billingHelper.billingClient;
                OwnProductMatcher ownProductMatcher = new OwnProductMatcher(billingHelper);
                ArrayList productDetailsList;
                // Not ready and not supported each log their own event and then fall through with
                // an empty list.
                if (!billingClient.isReady()) {
                    billingClient.billingEventLogger.log(LogEventFactory.create(2, 7, com.android.billingclient.api.BillingResults.SERVICE_DISCONNECTED));
                    productDetailsList = new ArrayList<>();
                } else if (!billingClient.productDetailsSupported) {
                    com.google.android.gms.internal.play_billing.BillingLog.logWarning("BillingClient",
                            "Querying product details is not supported.");
                    billingClient.billingEventLogger.log(LogEventFactory.create(20, 7, com.android.billingclient.api.BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED));
                    productDetailsList = new ArrayList<>();
                } else {
                    // A non-null future means the query runs and reports to the matcher itself
                    if (billingClient.executeAsync(new ProductDetailsTask(billingClient, params, ownProductMatcher), 30000L,
                            new ProductDetailsTimeout(billingClient, 0, ownProductMatcher), billingClient.uiHandler) != null) {
                        return;
                    }
                    // A null future means the task was not scheduled, so the client's current
                    // result is logged and the matcher still receives an empty list.
                    com.android.billingclient.api.BillingResult timeoutResult = billingClient.currentResult();
                    billingClient.billingEventLogger.log(LogEventFactory.create(25, 7, timeoutResult));
                    productDetailsList = new ArrayList<>();
                }
                // Only the failure branches reach this call, and with an empty list findOwnProduct
                // posts nothing.
                ownProductMatcher.findOwnProduct(productDetailsList);
            }
        }
    }
}
