/*
 * Stores the purchase screen's ConstraintLayout root and three views exactly as the caller passes
 * them, with no lookup or null check; getRoot hands back the root as a View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_purchase_screen, looked up by PurchaseScreenActivity.onCreate: the buy button, the close icon and
 * the price text.
 */
public final class ActivityPurchaseScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final ImageView ivCancel;
    public final TextView textView43;

    /**
     * Arguments go in field order; button, ivCancel and textView43 have different types, so
     * passing them in the wrong order fails to compile.
     */
    public ActivityPurchaseScreenBinding(ConstraintLayout rootView, AppCompatButton button, ImageView ivCancel,
                                         TextView textView43) {
        this.rootView = rootView;
        this.button = button;
        this.ivCancel = ivCancel;
        this.textView43 = textView43;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
