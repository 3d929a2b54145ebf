/*
 * Click handler on the settings screen that starts LanguageActivity. The stored SettingActivity
 * serves as both the Intent's context and the activity that launches it, and no result comes back.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.LanguageActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

public final class OpenLanguageListener implements View.OnClickListener {
    public final SettingActivity activity;

    public OpenLanguageListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.activity;
        context.startActivity(new Intent(context, LanguageActivity.class));
    }
}
