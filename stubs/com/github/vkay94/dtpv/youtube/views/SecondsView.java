// Stand-in for vkay94's SecondsView (DoubleTapPlayerView library, not on Maven Central): three triangles
// (J, K, L) that light up in turn towards the seek direction, over the seconds jumped so far. The app's
// app/ui/animation listeners drive the last three steps of each round.
package com.github.vkay94.dtpv.youtube.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.animation.SecondsAlphaListener;
import app.ui.animation.SecondsCrossfadeListener;
import app.ui.animation.SecondsLabelFadeListener;

public class SecondsView extends LinearLayout {
    /**
     * Fixed here, while the library derives each step from a cycle duration the app can set.
     */
    private static final long STEP_MS = 150;

    public final TextView J;
    public final TextView K;
    public final TextView L;
    private final LinearLayout triangles;
    private final TextView secondsText;
    private final ValueAnimator[] steps;
    private int step;
    private boolean running;

    public SecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        triangles = new LinearLayout(context);
        addView(triangles);
        J = triangle(context);
        K = triangle(context);
        L = triangle(context);
        secondsText = new TextView(context);
        secondsText.setTextColor(Color.WHITE);
        addView(secondsText);
        steps = new ValueAnimator[]{
                step(animation -> J.setAlpha((Float) animation.getAnimatedValue())),
                step(animation -> K.setAlpha((Float) animation.getAnimatedValue())),
                step(new SecondsCrossfadeListener(this)),
                step(new SecondsLabelFadeListener(this)),
                step(new SecondsAlphaListener(this))
        };
        setVisibility(INVISIBLE);
    }

    private TextView triangle(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setAlpha(0f);
        triangles.addView(view);
        return view;
    }

    private ValueAnimator step(ValueAnimator.AnimatorUpdateListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(STEP_MS);
        animator.addUpdateListener(listener);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (running) {
                    step = (step + 1) % steps.length;
                    steps[step].start();
                }
            }
        });
        return animator;
    }

    /** Shows the seconds jumped and runs the triangles; forward points them right, else left. */
    public void show(boolean forward, int seconds) {
        // The triangles are text characters here, where the library draws images, and the label is
        // not a plurals resource, so 10 gives "10 seconds".
        String mark = forward ? "\u25B6" : "\u25C0";
        J.setText(mark);
        K.setText(mark);
        L.setText(mark);
        triangles.setLayoutDirection(forward ? LAYOUT_DIRECTION_LTR : LAYOUT_DIRECTION_RTL);
        secondsText.setText(seconds + " seconds");
        setVisibility(VISIBLE);
        if (!running) {
            running = true;
            step = 0;
            J.setAlpha(0f);
            K.setAlpha(0f);
            L.setAlpha(0f);
            steps[0].start();
        }
    }

    /** Stops the triangles and hides the view. */
    public void stop() {
        running = false;
        for (ValueAnimator animator : steps) {
            animator.cancel();
        }
        setVisibility(INVISIBLE);
    }
}
