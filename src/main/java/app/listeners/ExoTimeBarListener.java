/*
 * Connects dragging on the player's time bar to the player. Starting a scrub calls the activity's
 * onSeekStarted, and every move seeks the player to the dragged position in milliseconds.
 * Releasing calls onSeekFinished, so playback follows the finger during the drag rather than only
 * on release.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ui.TimeBar;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import app.player.PlayerHolder;

public final class ExoTimeBarListener implements TimeBar.OnScrubListener {
    public final ExoPlayerActivity activity;

    public ExoTimeBarListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    /**
     * onScrubMove forwards the reported position to the player through seekTo(position). It throws a
     * NullPointerException if the helper is missing.
     */
    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        PlayerHolder playerHolder = this.activity.exoPlayerHelper;
        if (playerHolder != null) {
            playerHolder.getPlayer().seekTo(position);
        } else {
            // A null helper raises Kotlin's uninitialized-property error naming exoPlayerHelper,
            // and no seek happens.
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
            throw null;
        }
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        // canceled is not read, so a cancelled scrub ends the same way as a finished one and the
        // player stays at the last position it was moved to.
        this.activity.onSeekFinished();
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        Intrinsics.checkNotNullParameter(timeBar, "timeBar");
        this.activity.onSeekStarted();
    }
}
