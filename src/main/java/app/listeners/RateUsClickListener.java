/*
 * Click handler shared by two screens, with the branch chosen by action. Action 0 builds and shows
 * the rate-us dialog on SettingActivity, and any other value starts HowToUseActivity from a
 * StatusVideosFragment. The owner must be of the type its action expects. In the dialog, a
 * RatingChangeListener records the stars and a RateDialogClickListener acts on them.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.HowToUseActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

import app.fragments.StatusVideosFragment;

public final class RateUsClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public RateUsClickListener(int action, Object object) {
        this.action = action;
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object object = owner;
        switch (action) {
            case 0:
                SettingActivity settingActivity = (SettingActivity) object;
                // Calling getClass on a null owner throws NullPointerException here, before any
                // dialog work starts.
                settingActivity.getClass();
                try {
                    View view2 = LayoutInflater.from(settingActivity).inflate(R.layout.rate_us_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity);
                    builder.setView(view2);
                    TextView rateUs = view2.findViewById(R.id.rate_us);
                    RatingBar ratingBar = view2.findViewById(R.id.rating);
                    builder.setCancelable(true);

                    AlertDialog dialog = builder.create();
                    // The dialog is created and shown first because RateDialogClickListener needs
                    // the dialog instance in order to dismiss it.
                    dialog.show();

                    rateUs.setOnClickListener(new RateDialogClickListener(settingActivity, dialog));

                    ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(settingActivity));

                    if (dialog.getWindow() != null) {
                        // A transparent window background leaves only the inflated layout visible.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                } catch (Exception e) {

                }
                return;
            default:
                // Any action other than 0 lands here, so the owner must then be a
                // StatusVideosFragment or the cast fails.
                StatusVideosFragment statusVideosFragment = (StatusVideosFragment) object;
                statusVideosFragment.getClass();
                statusVideosFragment.startActivity(new Intent(statusVideosFragment.requireContext(), HowToUseActivity.class));
        }
    }
}
