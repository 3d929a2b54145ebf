/*
 * Sends taps on the purchase screen's back button to that activity's handleBack, which decides
 * what going back does. Unlike the photo screen's back button, this listener logs no analytics
 * event.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.PurchaseScreenActivity;

public final class PurchaseBackClickListener implements View.OnClickListener {
    public final PurchaseScreenActivity activity;

    public PurchaseBackClickListener(PurchaseScreenActivity purchaseScreenActivity) {
        this.activity = purchaseScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleBack();
    }
}
