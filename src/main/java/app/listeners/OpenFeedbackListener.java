/*
 * Click handler on the settings screen that starts FeedbackActivity. The stored SettingActivity
 * serves as both the Intent's context and the activity that launches it, and no result comes back.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.FeedbackActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

public final class OpenFeedbackListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenFeedbackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.activity;
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }
}
