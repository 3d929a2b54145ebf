/*
 * Hilt_SwipeAbleImagesActivity.injectMembers casts its generated component to this type and calls
 * it at most once.
 */
package app.activities;

import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

/**
 * Single-method callback that is handed the SwipeAbleImagesActivity instance.
 */
public interface SwipeAbleImagesActivityInjector {
    void injectSwipeAbleImagesActivity(SwipeAbleImagesActivity activity);
}
