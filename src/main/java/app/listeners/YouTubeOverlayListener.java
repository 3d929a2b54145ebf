package app.listeners;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;

import com.google.android.exoplayer2.Player;

import app.databinding.ActivityExoPlayerBinding;

/**
 * Shows or hides the double-tap overlay and decides which side a tap belongs to.
 */
public final class YouTubeOverlayListener implements YouTubeOverlay.b_2 {
    public final ActivityExoPlayerBinding binding;

    public YouTubeOverlayListener(ActivityExoPlayerBinding playerOverlayHolder) {
        this.binding = playerOverlayHolder;
    }

    @Override
    public final void a() {
        this.binding.overlay.setVisibility(0);
    }

    @Override
    public final void b() {
        // Hiding uses INVISIBLE (4), which keeps the overlay's layout space.
        this.binding.overlay.setVisibility(4);
    }

    @Override
    public final Boolean c(Player player, DoubleTapPlayerView doubleTapPlayerView, float x) {
        // For playback state 7, 0 or 1, the gesture listener's pending callback is removed and u is
        // notified if it is set. No side is returned.
        if (player.getPlaybackState() == 7 || player.getPlaybackState() == 0 || player.getPlaybackState() == 1) {
            DoubleTapPlayerView.a_2 gestureListener = doubleTapPlayerView.R;
            gestureListener.s.removeCallbacks(gestureListener.t);
            gestureListener.v = false;
            n4.b_2 listener = gestureListener.u;
            if (listener != null) {
                listener.a();
            }
        } else if (player.getCurrentPosition() > 500 && x < doubleTapPlayerView.getWidth() * 0.35) {
            return Boolean.FALSE;
        } else {
            if (player.getCurrentPosition() < player.getDuration() && x > doubleTapPlayerView.getWidth() * 0.65) {
                return Boolean.TRUE;
            }
        }
        return null;
    }
}
