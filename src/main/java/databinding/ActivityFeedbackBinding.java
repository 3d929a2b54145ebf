/*
 * Finds and holds the feedback form's views. inflate builds the layout detached from any parent
 * and confirms every required id is present. Only then does it construct the binding, whose
 * getRoot is the view the activity displays.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvonor.status.downloadvideo.sr.R;

/**
 * Views of activity_feedback: the two issue check boxes, the "other issues" box with its text
 * input, and the submit button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final View rootView;
    public final CheckBox f1Check;
    public final CheckBox f2Check;
    public final CheckBox otherIssueCheck;
    public final EditText otherIssueInput;
    public final Button submitButton;

    public ActivityFeedbackBinding(View rootView, CheckBox f1Check, CheckBox f2Check, CheckBox otherIssueCheck,
            EditText otherIssueInput, Button submitButton) {
        this.rootView = rootView;
        this.f1Check = f1Check;
        this.f2Check = f2Check;
        this.otherIssueCheck = otherIssueCheck;
        this.otherIssueInput = otherIssueInput;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, leaving
        // the caller to place it.
        View view = inflater.inflate(R.layout.activity_feedback, null, false);
        // All five ids are checked before the binding is built, so a missing view throws
        // NullPointerException naming its resource and no partly filled binding is returned. When
        // several are missing, the first one in this array order is reported.
        int[] ids = {R.id.f1Check, R.id.f2Check, R.id.otherIssueCheck, R.id.otherIssueInput, R.id.submitButton};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(id)));
            }
        }
        // Each id looked up here already passed the check above, so the lookups find those same
        // views.
        return new ActivityFeedbackBinding(view, view.findViewById(R.id.f1Check), view.findViewById(R.id.f2Check),
                view.findViewById(R.id.otherIssueCheck), view.findViewById(R.id.otherIssueInput),
                view.findViewById(R.id.submitButton));
    }
}
