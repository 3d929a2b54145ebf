/*
 * Handles the back button on the swipeable photo screen by logging an analytics event and then
 * handing control to the activity's handleBack.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import app.util.UtilsKt;

public final class SwipeBackClickListener implements View.OnClickListener {
    public final SwipeAbleImagesActivity activity;

    public SwipeBackClickListener(SwipeAbleImagesActivity swipeAbleImagesActivity) {
        this.activity = swipeAbleImagesActivity;
    }

    @Override
    public final void onClick(View view) {
        SwipeAbleImagesActivity swipeAbleImagesActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(swipeAbleImagesActivity, "this$0");
        UtilsKt.logAnalyticsEvent(swipeAbleImagesActivity.getActivityContext(), "PHOTO_SWIPE_BACK_BTN");
        // The event is logged first, so it is recorded even if handleBack ends the activity.
        swipeAbleImagesActivity.handleBack();
    }
}
