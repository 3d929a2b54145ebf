/*
 * Pairs with the other feedback checkbox listener. Each one owns a single issue string, f2 here
 * and f1 there, and both edit the same FeedbackActivity.selectedIssues. The list therefore holds
 * the texts of all ticked boxes.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.FeedbackActivity;

/**
 * Keeps the f2 text in selectedIssues in step with the checkbox: added when checked, removed when
 * unchecked.
 */
public final class SavingIssueCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FeedbackActivity activity = this.activity;
        if (isChecked) {
            activity.selectedIssues.add(
                        activity.getString(R.string.f2));
            return;
        }
        // The text is fetched again rather than kept from the add, so the removal matches an equal
        // string, not the same object.
        activity.selectedIssues.remove(
                        activity.getString(R.string.f2));
    }

    public SavingIssueCheckListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
