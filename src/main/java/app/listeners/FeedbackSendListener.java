/*
 * Sends the feedback form. It joins the activity's selectedIssues into messageBuilder, one per
 * line, opens an email chooser with that text as the body, and then closes the feedback screen.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.FeedbackActivity;

public final class FeedbackSendListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        // With the other-issue box ticked, typed text is required; blank or whitespace-only input
        // shows a toast and keeps the screen open.
        if (activity.otherIssueChecked) {
            boolean isEmpty = activity.binding.otherIssueInput.getText().toString().trim().isEmpty();
            String string = activity.getString(R.string.type_your_suggestions);
            if (isEmpty) {
                Toast.makeText(activity,"" + string, Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: selectedIssues ["Slow"] and input "Crash" give the body "Slow\nOther
            // Issues: \nCrash\n".
            activity.selectedIssues.add("Other Issues: ");
            activity.selectedIssues.add(activity.binding.otherIssueInput.getText().toString());
            for (String issue:activity.selectedIssues){
                activity.messageBuilder.append(issue).append("\n");
            }
            Log.d("zzz", "onClick: " + activity.messageBuilder);

        } else {
            for (String issue:activity.selectedIssues){
                activity.messageBuilder.append(issue).append("\n");
            }

        }
        String suggestion = activity.messageBuilder.toString();
        try {
            Intent intent = new Intent("android.intent.action.SENDTO");
            // Subject and body go through Uri.encode so that spaces and line breaks survive inside
            // the mailto URI.
            intent.setData(Uri.parse("mailto:" + "feedback@mail.example" + "?subject=" + Uri.encode("Feedback") + "&body=" + Uri.encode(suggestion)));

            activity.startActivity(Intent.createChooser(intent, "Send email"));
        } catch (Exception e) {

        }
        // Any exception from starting the chooser is caught and ignored, and the activity finishes
        // either way.
        activity.finish();

    }

    public FeedbackSendListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
