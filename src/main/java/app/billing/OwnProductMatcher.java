package app.billing;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.tasks.BillingUiTask;

public final class OwnProductMatcher {

    public final BillingHelper host;

    public OwnProductMatcher(BillingHelper billingHelper) {
        this.host = billingHelper;
    }

    public final void findOwnProduct(ArrayList arrayList) {
        BillingHelper billingHelper = this.host;
        billingHelper.getClass();
        if (arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            com.android.billingclient.api.d_2 productDetails;
            while (true) {
                if (!it.hasNext()) {
                    productDetails = null;
                    break;
                }
                productDetails = (com.android.billingclient.api.d_2) it.next();
                if (productDetails == null) {
                    continue;
                }
                File statusFolder = StatusFolders.statusFolder;
                if (productDetails.c.equals("com.telvonor.status.downloadvideo.sr")) {
                    break;
                }
            }
            billingHelper.activity.runOnUiThread(new BillingUiTask(billingHelper, 1, productDetails));
        }
    }
}
