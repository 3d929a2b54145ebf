/*
 * Drives the double-tap seek overlay on the video screen. It shows the overlay while the overlay's
 * animation runs and hides it afterwards. For each double tap it decides from the tap's x position
 * whether that side seeks backward (FALSE), forward (TRUE) or neither (null).
 */
package app.listeners;

import android.media.session.PlaybackState;
import android.view.View;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;

import com.google.android.exoplayer2.Player;

import app.databinding.ActivityExoPlayerBinding;

public final class YouTubeOverlayListener implements YouTubeOverlay.PerformListener {
    public final ActivityExoPlayerBinding binding;

    public YouTubeOverlayListener(ActivityExoPlayerBinding playerOverlayHolder) {
        this.binding = playerOverlayHolder;
    }

    @Override
    public final void onAnimationStart() {
        this.binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationEnd() {
        // INVISIBLE hides the overlay but keeps its place in the layout, unlike GONE.
        this.binding.overlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public final Boolean shouldForward(Player player, DoubleTapPlayerView doubleTapPlayerView, float x) {
        // In error, with no state or stopped, double-tap mode ends at once. No side is returned.
        if (player.getPlaybackState() == PlaybackState.STATE_ERROR || player.getPlaybackState() == PlaybackState.STATE_NONE || player.getPlaybackState() == PlaybackState.STATE_STOPPED) {
            doubleTapPlayerView.cancelInDoubleTapMode();
        } else if (player.getCurrentPosition() > 500 && x < doubleTapPlayerView.getWidth() * 0.35) {
            return Boolean.FALSE;
        } else {
            // Forward seeking applies to the right 35% of the width while the position is still
            // below the duration; for example, x=700 on a 1000 px view gives TRUE. Taps between
            // 350 and 650 px reach the null return.
            if (player.getCurrentPosition() < player.getDuration() && x > doubleTapPlayerView.getWidth() * 0.65) {
                return Boolean.TRUE;
            }
        }
        return null;
    }
}
