/*
 * Stores each new star rating from the rate-us dialog in SettingActivity.fontScale, where
 * RateDialogClickListener reads it when the rate button is tapped.
 */
package app.listeners;

import android.widget.RatingBar;

import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final SettingActivity activity;

    public RatingChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {
        activity.fontScale = rating;
    }
}
