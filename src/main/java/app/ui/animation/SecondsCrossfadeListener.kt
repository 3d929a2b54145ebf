package app.ui.animation

import android.animation.ValueAnimator
import com.github.vkay94.dtpv.youtube.views.SecondsView

class SecondsCrossfadeListener(val view: SecondsView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // J takes the inverse of L's alpha before L is updated
        view.J.alpha = 1f - view.L.alpha
        // Because J reads L before this update, J lags L by one frame.
        view.L.alpha = animator.animatedValue as Float
    }
}
