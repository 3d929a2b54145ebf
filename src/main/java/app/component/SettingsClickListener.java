package app.component;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.MainActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

import checks.NullChecks;

/**
 * Opens the settings screen from the main activity.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = MainActivity.INITIAL_STATE;
        Context activity = this.activity;

        NullChecks.checkNotNull("this$0", activity);

        // The activity is used as the context, so no new-task flag is needed to start the screen.
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
