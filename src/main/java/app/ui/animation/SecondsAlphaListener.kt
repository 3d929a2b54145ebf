/*
 * Fades view.L as the animation runs, setting its alpha to one minus the animated value.
 */
package app.ui.animation

import android.animation.ValueAnimator
import com.github.vkay94.dtpv.youtube.views.SecondsView

/**
 * Update new alpha to [SecondsView.L]
 */
class SecondsAlphaListener(val view: SecondsView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Value 0 gives alpha 1; value 0.3 gives 0.7.
        view.L.alpha = 1 - (animation.animatedValue as Float)
    }
}
