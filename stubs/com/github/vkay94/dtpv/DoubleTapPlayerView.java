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

    public final a_2 R;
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
        R = new a_2(this);
        detector = new GestureDetectorCompat(context, R);
    }

    public void setDoubleTapEnabled(boolean enabled) {
        doubleTapEnabled = enabled;
    }

    /** Sets who gets the taps of double-tap mode. */
    public void setController(n4.b_2 controller) {
        R.u = controller;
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
     * The gesture listener. s and t end double-tap mode once no tap came for a while, u is the
     * controller, v tells whether double-tap mode is on.
     */
    public static final class a_2 extends GestureDetector.SimpleOnGestureListener {
        public final Handler s = new Handler(Looper.getMainLooper());
        public final Runnable t;
        public n4.b_2 u;
        public boolean v;
        private final DoubleTapPlayerView view;

        a_2(DoubleTapPlayerView view) {
            this.view = view;
            this.t = () -> {
                v = false;
                if (u != null) {
                    u.a();
                }
            };
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // For a double tap, onDoubleTap (which turns the mode on) comes first, within the same event.
            if (v) {
                s.removeCallbacks(t);
                s.postDelayed(t, DOUBLE_TAP_MODE_MS);
                if (u != null) {
                    u.onDoubleTapProgress(e.getX(), e.getY());
                }
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            v = true;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (!v) {
                view.performClick();
            }
            return true;
        }
    }
}
