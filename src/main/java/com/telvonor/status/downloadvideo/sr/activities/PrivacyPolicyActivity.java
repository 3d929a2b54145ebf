/*
 * Shows the privacy policy layout with a back arrow. onCreate inflates the layout and requires the
 * back and tool views. It binds the root and the arrow, and sends the arrow's clicks to
 * PrivacyPolicyBackClickListener. The system back path, handleBack, simply finishes the activity.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvonor.status.downloadvideo.sr.R;
import app.activities.BaseActivity;
import app.listeners.PrivacyPolicyBackClickListener;

import databinding.ActivityPrivacyPolicyBinding;

import androidx.viewbinding.ViewBindings;

public class PrivacyPolicyActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    public ActivityPrivacyPolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);

        // Look up the required views; the id of the first missing one is reported
        int missingId = R.id.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.tool;
            // tool is only checked for presence; the binding keeps just the root and the back
            // arrow.
            if (ViewBindings.findChildViewById(view, R.id.tool) != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new ActivityPrivacyPolicyBinding(root, back);
                setContentView(root);

                binding.back.setOnClickListener(new PrivacyPolicyBackClickListener(this));
                return;
            }
        }
        // Reached only on a failed lookup. missingId is back if the arrow is absent, or tool if
        // only the toolbar is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBack() {
        finish();
    }

}
