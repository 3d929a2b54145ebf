package app.listeners;

import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

/**
 * Single-method callback that is handed the SwipeAbleImagesActivity instance.
 */
public interface ActivityReadyCallback {
    void onActivityReady(SwipeAbleImagesActivity activity);
}
