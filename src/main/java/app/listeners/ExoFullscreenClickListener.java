/*
 * Toggles fullscreen mode in the player activity when the fullscreen button is tapped. Each tap
 * logs an analytics event and reads the activity's player helper. It then flips the activity's
 * isFullscreen flag and passes the player and the new flag value to the activity's setFullscreen.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import app.player.PlayerHolder;
import app.util.UtilsKt;

public final class ExoFullscreenClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    public ExoFullscreenClickListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        final ExoPlayerActivity exoPlayerActivity = this.activity;
        Intrinsics.checkNotNullParameter(exoPlayerActivity, "this$0");
        // The event is logged before the helper check, so a tap is recorded even when the check
        // below throws.
        UtilsKt.logAnalyticsEvent(exoPlayerActivity.getActivityContext(), "EXO_FULLSCREEN_BTN");
        PlayerHolder playerHolder = exoPlayerActivity.exoPlayerHelper;
        // The activity fills this helper in later; while it is still null, Kotlin's
        // uninitialized-property error naming exoPlayerHelper is thrown and setFullscreen is never
        // called.
        if (playerHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
            throw null;
        }
        // Toggles the fullscreen flag and applies the new state to the player
        exoPlayerActivity.setFullscreen(playerHolder.getPlayer(), exoPlayerActivity.isFullscreen ^= true);
    }
}
