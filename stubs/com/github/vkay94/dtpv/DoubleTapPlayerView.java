// Stand-in for vkay94's DoubleTapPlayerView (com.github.vkay94:DoubleTapPlayerView, not on Maven Central):
// ExoPlayer's PlayerView that, while double tap is enabled, turns a double tap and the taps quickly following
// it into taps for its controller (YouTubeOverlay, which seeks); a single tap still shows or hides the controls.
package com.github.vkay94.dtpv;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import com.google.android.exoplayer2.ui.PlayerView;

public class DoubleTapPlayerView extends PlayerView {
    /** How long double-tap mode lasts after the last tap. */
    private static final long DOUBLE_TAP_MODE_MS = 650;

    private final DoubleTapGestureListener gestureListener;
    private final GestureDetectorCompat detector;
    private boolean doubleTapEnabled = true;

    public DoubleTapPlayerView(Context context) {
        this(context, null);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureListener = new DoubleTapGestureListener(this);
        detector = new GestureDetectorCompat(context, gestureListener);
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
    }

    /** Sets who gets the taps of double-tap mode. */
    public void controller(PlayerDoubleTapListener controller) {
        gestureListener.controls = controller;
    }

    /** Ends double-tap mode now, telling the controller. */
    public void cancelInDoubleTapMode() {
        gestureListener.cancelInDoubleTapMode();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (doubleTapEnabled) {
            detector.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The gesture listener. handler and endDoubleTapMode end double-tap mode once no tap came for a
     * while, controls is the controller, isDoubleTapping tells whether double-tap mode is on.
     */
    private static final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable endDoubleTapMode;
        private PlayerDoubleTapListener controls;
        private boolean isDoubleTapping;
        private final DoubleTapPlayerView view;

        DoubleTapGestureListener(DoubleTapPlayerView view) {
            this.view = view;
            this.endDoubleTapMode = () -> {
                isDoubleTapping = false;
                if (controls != null) {
                    controls.onDoubleTapFinished();
                }
            };
        }

        void cancelInDoubleTapMode() {
            handler.removeCallbacks(endDoubleTapMode);
            isDoubleTapping = false;
            if (controls != null) {
                controls.onDoubleTapFinished();
            }
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // For a double tap, onDoubleTap (which turns the mode on) comes first, within the same event.
            if (isDoubleTapping) {
                handler.removeCallbacks(endDoubleTapMode);
                handler.postDelayed(endDoubleTapMode, DOUBLE_TAP_MODE_MS);
                if (controls != null) {
                    controls.onDoubleTapProgressDown(e.getX(), e.getY());
                }
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Unlike the library, the controller gets no onDoubleTapStarted; this only sets the
            // mode, and the onDown that follows in the same event starts the timer and reports the
            // tap.
            isDoubleTapping = true;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!isDoubleTapping) {
                view.performClick();
            }
            return true;
        }
    }
}
