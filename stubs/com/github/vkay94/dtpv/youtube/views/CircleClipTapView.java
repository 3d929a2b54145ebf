// Stand-in for vkay94's CircleClipTapView (DoubleTapPlayerView library, not on Maven Central): the shaded
// side of the player (left for rewind, right for forward, bounded by an arc) with a circle growing from the
// tap. z is the circle's radius, animated from A to B by the app's CircleClipTapAnimationListener.
package com.github.vkay94.dtpv.youtube.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.ui.animation.CircleClipTapAnimationListener;

public class CircleClipTapView extends View {
    public float z;
    public float A;
    public float B;
    private final Paint sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path side = new Path();
    private final ValueAnimator animator;
    private boolean forward;
    private float centerX;
    private float centerY;

    public CircleClipTapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed colors here, while the library lets the app set them.
        sidePaint.setColor(0x18FFFFFF);
        circlePaint.setColor(0x30FFFFFF);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(650);
        animator.addUpdateListener(new CircleClipTapAnimationListener(this));
    }

    /** A tap at (x, y) on the rewind (forward false) or forward side: restarts the growing circle there. */
    public void tap(boolean forward, float x, float y) {
        this.forward = forward;
        centerX = x;
        centerY = y;
        A = Math.min(getWidth(), getHeight()) * 0.1f;
        B = Math.max(getWidth(), getHeight()) * 0.5f;
        animator.cancel();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float edge = width * 0.35f;
        side.reset();
        if (forward) {
            side.moveTo(width, 0);
            side.lineTo(width - edge, 0);
            side.quadTo(width - edge - height / 4, height / 2, width - edge, height);
            side.lineTo(width, height);
        } else {
            side.moveTo(0, 0);
            side.lineTo(edge, 0);
            side.quadTo(edge + height / 4, height / 2, edge, height);
            side.lineTo(0, height);
        }
        side.close();
        canvas.save();
        canvas.clipPath(side);
        canvas.drawPath(side, sidePaint);
        canvas.drawCircle(centerX, centerY, z, circlePaint);
        canvas.restore();
    }
}
