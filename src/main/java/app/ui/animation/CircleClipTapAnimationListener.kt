/*
 * Maps each animator frame onto view.z, interpolating linearly from view.A to view.B, then
 * requests a redraw.
 */
package app.ui.animation

import android.animation.ValueAnimator
import com.github.vkay94.dtpv.youtube.views.CircleClipTapView

/**
 * Update new value to [CircleClipTapView.z] and redraw the view
 */
class CircleClipTapAnimationListener(val view: CircleClipTapView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        // For example, A=0, B=100 and value 0.25 give z=25.
        view.z = view.A + (view.B - view.A) * animatedValue
        view.invalidate()
    }
}
