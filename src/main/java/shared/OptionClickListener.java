/*
 * Opens HowToUseActivity from the owner, cast to SettingActivity, either directly or through
 * InterstitialManager.showInterstitial with a callback that starts it. The flag is read on every
 * click, so a change to it takes effect without rebuilding the listener; action is stored but the
 * click does not branch on it.
 */
package shared;

import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.activities.HowToUseActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

import app.ads.InterstitialManager;

/**
 * Settings rows by mode; mode 1 (the only one used) is the "How to use" row of a SettingActivity:
 * when TutorialsInterstitialFirebase (AdFlags.tutorialsInterstitialEnabled) is on, an interstitial
 * comes first, then HowToUseActivity opens.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public OptionClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException when the owner is not a SettingActivity.
        SettingActivity activity = (SettingActivity) owner;
        if (AdFlags.tutorialsInterstitialEnabled) {
            InterstitialManager.showInterstitial(activity.sharedPrefs, activity,
                    () -> activity.startActivity(new Intent(activity, HowToUseActivity.class)));
        } else {
            activity.startActivity(new Intent(activity, HowToUseActivity.class));
        }
    }
}
