/*
 * Holds the player screen's views as fields, so code reaches them without id lookups. getRoot
 * returns the top ConstraintLayout.
 */
package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.youtube.YouTubeOverlay;

/**
 * Views of activity_exo_player (ExoPlayerActivity). brightnessIcon and volumeIcon are the two level
 * indicators a swipe on the player shows and lifting the finger hides (ExoPlayerTouchListener).
 * overlay is ytOverlay.
 */
public final class ActivityExoPlayerBinding implements ViewBinding {
    /**
     * All fields are final and assigned only in the constructor, so the binding always refers to
     * one inflated layout.
     */
    public final ConstraintLayout root;
    public final Button brightnessIcon;
    public final FrameLayout frameLayout;
    /**
     * DoubleTapPlayerView comes from the dtpv library and adds double-tap detection to the player
     * view.
     */
    public final DoubleTapPlayerView playerView;
    public final Button volumeIcon;
    /**
     * YouTubeOverlay comes from the same library and is drawn over the player to show double-tap
     * seeking.
     */
    public final YouTubeOverlay overlay;

    public ActivityExoPlayerBinding(ConstraintLayout root, Button brightnessIcon, FrameLayout frameLayout,
                               DoubleTapPlayerView playerView, Button volumeIcon, YouTubeOverlay ytOverlay) {
        this.root = root;
        this.brightnessIcon = brightnessIcon;
        this.frameLayout = frameLayout;
        this.playerView = playerView;
        this.volumeIcon = volumeIcon;
        this.overlay = ytOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
