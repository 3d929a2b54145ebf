/*
 * One click handler whose behaviour is chosen by kind, with first and second holding the objects
 * that branch needs. Kind 0 moves the image pager back one photo. Any other kind calls the action
 * listener's onCancel and then dismisses the alert dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import app.util.UtilsKt;
import app.callbacks.ActionListener;
import app.databinding.ActivitySwipeableImagesBinding;

public final class ImagePagerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and so also decides how first and second are cast. The
     * constructor arguments must therefore match the kind passed in, or a cast fails when the view
     * is clicked.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ImagePagerClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (currentKind) {
            case 0:
                final SwipeAbleImagesActivity swipeAbleImagesActivity = (SwipeAbleImagesActivity) firstValue;
                final ActivitySwipeableImagesBinding activityBinding = (ActivitySwipeableImagesBinding) secondValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeAbleImagesActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityBinding, "$this_with");
                // The event is logged before the bounds check, so it is recorded even on the first
                // photo, where nothing moves.
                UtilsKt.logAnalyticsEvent(swipeAbleImagesActivity.getActivityContext(), "PHOTO_SWIPE_LEFT");
                // Position 0 has no earlier photo, so nothing more happens there. Example: at
                // position 2 the pager moves to 1 and the next button is shown, because after a
                // step back there is always a later photo.
                if (swipeAbleImagesActivity.currentPosition != 0) {
                    activityBinding.nextButton.setVisibility(View.VISIBLE);
                    int position = swipeAbleImagesActivity.currentPosition - 1;
                    swipeAbleImagesActivity.currentPosition = position;
                    // Passing false jumps straight to the page without a scroll animation.
                    activityBinding.viewPager.setCurrentItem(position, false);
                    // This runs after currentPosition has changed, so the indicator shows the new
                    // page.
                    swipeAbleImagesActivity.updatePageIndicator();
                    return;
                }
                return;
            default:
                ActionListener actionListener = (ActionListener) firstValue;
                AlertDialog alertDialog = (AlertDialog) secondValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionListener, "$listener");
                // The cancel callback runs before the dialog is dismissed.
                actionListener.onCancel();
                alertDialog.dismiss();
                return;
        }
    }
}
