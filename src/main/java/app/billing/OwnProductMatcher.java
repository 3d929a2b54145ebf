/*
 * Takes a product-details result and finds the entry whose productId equals the hard-coded id. It
 * then posts a BillingUiTask holding that entry to the activity's UI thread, as the last step of
 * the chain started by ProductDetailsQuery.
 */
package app.billing;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.tasks.BillingUiTask;

public final class OwnProductMatcher implements com.android.billingclient.api.ProductDetailsResponseListener {

    public final BillingHelper host;

    public OwnProductMatcher(BillingHelper billingHelper) {
        this.host = billingHelper;
    }

    @Override
    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.ProductDetails> productDetails) {
        // The list is copied into an ArrayList before scanning, and a null list throws here.
        findOwnProduct(new ArrayList(productDetails));
    }

    public final void findOwnProduct(ArrayList arrayList) {
        BillingHelper billingHelper = this.host;
        billingHelper.getClass();
        // An empty list posts nothing, and every failure path of ProductDetailsQuery passes an
        // empty list.
        if (arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            com.android.billingclient.api.ProductDetails productDetails;
            while (true) {
                if (!it.hasNext()) {
                    // Null entries are skipped. If the end is reached with no match,
                    // productDetails stays null and the UI task is still posted with null.
                    productDetails = null;
                    break;
                }
                productDetails = (com.android.billingclient.api.ProductDetails) it.next();
                if (productDetails == null) {
                    continue;
                }
                if (productDetails.productId.equals("com.telvonor.status.downloadvideo.sr")) {
                    break;
                }
            }
            billingHelper.activity.runOnUiThread(new BillingUiTask(billingHelper, 1, productDetails));
        }
    }
}
