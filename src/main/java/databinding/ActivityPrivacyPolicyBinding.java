/*
 * Holds the privacy screen's root LinearLayout and its back ImageView, stored as passed with no
 * lookup or null check; getRoot returns the root as a View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_privacy_policy, looked up by PrivacyPolicyActivity.onCreate.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;

    public ActivityPrivacyPolicyBinding(LinearLayout rootView, ImageView back) {
        this.rootView = rootView;
        this.back = back;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
