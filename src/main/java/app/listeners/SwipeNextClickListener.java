/*
 * Moves the swipeable photo pager forward one photo when the next button is tapped. It reads and
 * advances the activity's currentPosition and turns the pager to the new index through the shared
 * layout binding. It then refreshes the page indicator, mirroring the step-back branch of
 * ImagePagerClickListener.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import app.util.UtilsKt;
import app.databinding.ActivitySwipeableImagesBinding;

public final class SwipeNextClickListener implements View.OnClickListener {
    public final SwipeAbleImagesActivity activity;
    public final ActivitySwipeableImagesBinding binding;

    public SwipeNextClickListener(SwipeAbleImagesActivity swipeAbleImagesActivity, ActivitySwipeableImagesBinding activityBinding) {
        this.activity = swipeAbleImagesActivity;
        this.binding = activityBinding;
    }

    @Override
    public final void onClick(View view) {
        SwipeAbleImagesActivity swipeAbleImagesActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeAbleImagesActivity, "this$0");
        ActivitySwipeableImagesBinding activityBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityBinding, "$this_with");
        UtilsKt.logAnalyticsEvent(swipeAbleImagesActivity.getActivityContext(), "PHOTO_SWIPE_RIGHT");
        // The click stops only at index size - 1. Example: with 5 photos at position 3, the
        // position becomes 4 and the previous button appears; at position 4 only the analytics
        // event happens.
        if (swipeAbleImagesActivity.currentPosition != swipeAbleImagesActivity.getPhotosList().size() - 1) {
            // After a forward step there is always an earlier photo, so the previous button is
            // shown.
            activityBinding.previousButton.setVisibility(View.VISIBLE);
            int position = swipeAbleImagesActivity.currentPosition + 1;
            swipeAbleImagesActivity.currentPosition = position;
            // Passing false skips the scroll animation, and the indicator update that follows
            // shows the new index.
            activityBinding.viewPager.setCurrentItem(position, false);
            swipeAbleImagesActivity.updatePageIndicator();
        }
    }
}
