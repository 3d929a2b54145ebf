/*
 * Handles the rate-us dialog's button. It reads the star rating that RatingChangeListener stored
 * in SettingActivity.fontScale, then either sends the user to the app's Play Store page or closes
 * the dialog after a short delay.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

public final class RateDialogClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final AlertDialog dialog;

    public RateDialogClickListener(SettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        SettingActivity settingActivity = this.activity;
        AlertDialog dialog = this.dialog;

        // Ratings of four or more open the store page; lower ones just close the dialog.
        if (settingActivity.fontScale >= 4.0) {
            dialog.dismiss();

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());
            Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // resolveActivity checks that some app can open the link, so on a device with no
                // browser or store the launch is skipped instead of failing.
                if (intent2.resolveActivity(settingActivity.getPackageManager()) != null) {
                    settingActivity.startActivity(intent2);
                }

            } catch (Exception e) {
            }

        } else {
            // The dialog is dismissed one second (1000 ms) later rather than at once.
            new Handler().postDelayed(dialog::dismiss, 1000);
        }
    }
}
