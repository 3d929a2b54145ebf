/*
 * Tracks the other-issue checkbox on the feedback screen. It stores the state in
 * otherIssueChecked, which the send handler reads, and shows and enables the text input only while
 * the box is checked.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.telvonor.status.downloadvideo.sr.activities.FeedbackActivity;

public final class OtherIssueToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FeedbackActivity activity = this.activity;
        activity.otherIssueChecked = isChecked;
        final boolean isEnabled;
        if (isChecked) {
            activity.binding.otherIssueInput.setVisibility(View.VISIBLE);
            final View input = activity.binding.otherIssueInput;
            isEnabled = true;
            input.setEnabled(isEnabled);
        } else {
            activity.binding.otherIssueInput.setVisibility(View.GONE);
            // Unchecking hides the input and removes one entry equal to its current text from
            // selectedIssues, if one is present; the text itself stays in the field.
            activity.selectedIssues.remove(activity.binding.otherIssueInput.getText().toString());
            isEnabled = false;
            final View editText = activity.binding.otherIssueInput;
            editText.setEnabled(isEnabled);

        }
    }

    public OtherIssueToggleListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
