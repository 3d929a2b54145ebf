/*
 * Holds the how-to-use layout's root and its got-it button; inflate builds the layout and fails at
 * once when the button is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvonor.status.downloadvideo.sr.R;

/**
 * Views of activity_how_to_use: the steps text (layout only) and the button that closes the screen.
 */
public final class ActivityHowToUseBinding implements ViewBinding {
    public final View rootView;
    public final Button gotItButton;

    public ActivityHowToUseBinding(View rootView, Button gotItButton) {
        this.rootView = rootView;
        this.gotItButton = gotItButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityHowToUseBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root comes back unattached for the caller to place.
        View view = inflater.inflate(R.layout.activity_how_to_use, null, false);
        // Searches only the inflated tree; a layout without gotItButton throws here, naming the
        // resource, rather than leaving a null field for the activity to hit when it sets the
        // click listener.
        Button gotItButton = ViewBindings.findChildViewById(view, R.id.gotItButton);
        if (gotItButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.gotItButton)));
        }
        return new ActivityHowToUseBinding(view, gotItButton);
    }
}
