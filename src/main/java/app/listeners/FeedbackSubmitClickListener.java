/*
 * Forwards any click on the view it is attached to straight to the feedback screen's
 * submitFeedback, holding that activity for its whole life.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.FeedbackActivity;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submitFeedback();
    }

}
