/*
 * Click handler for the player's play/pause button. It logs an analytics event, then asks the
 * activity to pause if the player is playing and to start it otherwise.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import app.player.PlayerHolder;
import app.util.UtilsKt;
import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;

public final class PlayPauseListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;


    public PlayPauseListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerActivity exoPlayer = this.activity;
        NullChecks.checkNotNullParameter("this$0", exoPlayer);
        UtilsKt.logAnalyticsEvent(exoPlayer.getActivityContext(), "EXO_PLAY_PAUSE_BTN");
        PlayerHolder playerHolder = exoPlayer.exoPlayerHelper;
        ExoPlayer player;
        if (playerHolder != null) {
            player = playerHolder.player;
        } else {
            // The activity's exoPlayerHelper must be set before the button is clicked.
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
            throw null;
        }

        boolean temp;

        // With no player yet, the state counts as not playing, so the click calls startPlayer.
        temp = player != null ? player.isPlaying() : false;
        if (temp) {
            exoPlayer.pausePlayer();
        } else {
            exoPlayer.startPlayer();
        }

    }
}
