/*
 * Click handler on the main status screen that opens PurchaseScreenActivity through the activity's
 * resultLauncher. The purchase screen's result therefore goes to the callback that launcher was
 * registered with.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.PurchaseScreenActivity;

import checks.NullChecks;

public final class PurchaseClickListener implements View.OnClickListener {
    public final MainStatusActivity activity;


    public PurchaseClickListener(MainStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainStatusActivity mainStatusActivity = this.activity;
        // Throws if the listener was built with a null activity.
        NullChecks.checkNotNullParameter("this$0", mainStatusActivity);
        Intent x = new Intent(mainStatusActivity, PurchaseScreenActivity.class);
        mainStatusActivity.resultLauncher.launch(x);
    }
}
