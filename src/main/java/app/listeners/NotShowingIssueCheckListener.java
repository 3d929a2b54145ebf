/*
 * Records one feedback issue choice. Toggling the checkbox adds or removes the R.string.f1 text in
 * FeedbackActivity.selectedIssues, the list the activity keeps of ticked issues.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.FeedbackActivity;

public final class NotShowingIssueCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The string is looked up through this activity on every change, so the add and the remove
     * always use the current resource text.
     */
    public final FeedbackActivity activity;

    public NotShowingIssueCheckListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean checked) {
        FeedbackActivity activity = this.activity;
        // Keeps selectedIssues in step with the checkbox. Checking adds the R.string.f1 text, and
        // unchecking removes an equal string.
        if (checked) {
            activity.selectedIssues.add(activity.getString(R.string.f1));
            return;
        }
        activity.selectedIssues.remove(activity.getString(R.string.f1));
    }
}
