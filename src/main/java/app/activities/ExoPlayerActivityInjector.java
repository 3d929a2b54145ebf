/*
 * Hilt_ExoPlayerActivity.injectMembers casts its generated component to this type and calls it
 * once per activity instance.
 */
package app.activities;

import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

/**
 * Callback that receives the player activity so the player can be attached to it.
 */
public interface ExoPlayerActivityInjector {
    void injectExoPlayerActivity(ExoPlayerActivity exoPlayerActivity);
}
