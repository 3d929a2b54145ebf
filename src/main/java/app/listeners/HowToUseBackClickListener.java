/*
 * Sends clicks on a button of the how-to-use screen to HowToUseActivity.handleBack. The clicked
 * view is ignored, and no state is kept beyond the activity reference.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.HowToUseActivity;

/**
 * The button runs handleBack(), the same handling the activity uses for back.
 */
public final class HowToUseBackClickListener implements View.OnClickListener {

    public final HowToUseActivity activity;

    public HowToUseBackClickListener(HowToUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.handleBack();
    }
}
