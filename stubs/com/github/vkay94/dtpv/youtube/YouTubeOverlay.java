// Stand-in for vkay94's YouTubeOverlay (DoubleTapPlayerView library, not on Maven Central): the overlay over
// a DoubleTapPlayerView that answers its double taps. Its PerformListener decides the side of each tap; the
// overlay seeks the player 10 s back or forward and shows the circle and the seconds on that side.
package com.github.vkay94.dtpv.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.github.vkay94.dtpv.PlayerDoubleTapListener;
import com.github.vkay94.dtpv.youtube.views.CircleClipTapView;
import com.github.vkay94.dtpv.youtube.views.SecondsView;
import com.google.android.exoplayer2.Player;

public class YouTubeOverlay extends FrameLayout implements PlayerDoubleTapListener {
    /**
     * Fixed here, while the library lets the app set the jump.
     */
    private static final int SEEK_SECONDS = 10;

    /** What the app decides for the overlay. */
    public interface PerformListener {
        /** The overlay starts showing. */
        void onAnimationStart();

        /** The overlay is done. */
        void onAnimationEnd();

        /** Side of a tap at x: FALSE rewinds, TRUE forwards, null does nothing. */
        Boolean shouldForward(Player player, DoubleTapPlayerView playerView, float x);
    }

    private final CircleClipTapView circleClipTapView;
    private final SecondsView secondsView;
    private PerformListener listener;
    private Player player;
    private DoubleTapPlayerView playerView;
    private boolean showing;
    private Boolean side;
    private int seconds;

    public YouTubeOverlay(Context context) {
        this(context, null);
    }

    public YouTubeOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library's styling attributes, such as colors and seek seconds, are not read; the
        // child views get fixed looks.
        circleClipTapView = new CircleClipTapView(context, null);
        addView(circleClipTapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        secondsView = new SecondsView(context, null);
        addView(secondsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Joins the overlay to the player view (as its double-tap controller), the player and the listener. */
    public void attach(DoubleTapPlayerView playerView, Player player, PerformListener listener) {
        this.playerView = playerView;
        this.player = player;
        this.listener = listener;
        playerView.controller(this);
    }

    @Override
    public void onDoubleTapProgressDown(float x, float y) {
        if (listener == null || player == null) {
            return;
        }
        Boolean forward = listener.shouldForward(player, playerView, x);
        if (forward == null) {
            return;
        }
        if (!showing) {
            showing = true;
            listener.onAnimationStart();
        }
        if (!forward.equals(side)) {
            side = forward;
            seconds = 0;
            LayoutParams params = (LayoutParams) secondsView.getLayoutParams();
            params.gravity = Gravity.CENTER_VERTICAL | (forward ? Gravity.END : Gravity.START);
            params.leftMargin = params.rightMargin = getWidth() / 10;
            secondsView.setLayoutParams(params);
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        long target = forward ? position + SEEK_SECONDS * 1000L : position - SEEK_SECONDS * 1000L;
        if (duration >= 0) {
            target = Math.min(target, duration);
        }
        player.seekTo(Math.max(target, 0));
        seconds += SEEK_SECONDS;
        secondsView.show(forward, seconds);
        circleClipTapView.tap(forward, x, y);
    }

    @Override
    public void onDoubleTapFinished() {
        if (!showing) {
            return;
        }
        showing = false;
        side = null;
        seconds = 0;
        secondsView.stop();
        listener.onAnimationEnd();
    }
}
