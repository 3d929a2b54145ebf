/*
 * Click handler on the main status screen that opens SettingActivity with a plain startActivity
 * call, so nothing is returned to the main screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

import checks.NullChecks;

public final class OpenSettingsListener implements View.OnClickListener {
    public final MainStatusActivity activity;

    public OpenSettingsListener(MainStatusActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View it) {
        MainStatusActivity mainStatusActivity = this.activity;
        // Throws at once if the listener was built with a null activity.
        NullChecks.checkNotNullParameter("this$0", mainStatusActivity);
        mainStatusActivity.startActivity(new Intent(mainStatusActivity, SettingActivity.class));
    }

}
