package app.progress;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The loading animation (id layout_progress) of the status lists. Readers name the same
 * LottieAnimationView view or animationView; the root is that view.
 */
public final class ProgressBinding implements ViewBinding {
    public final LottieAnimationView view;
    public final LottieAnimationView animationView;

    public ProgressBinding(LottieAnimationView view, LottieAnimationView animationView) {
        this.view = view;
        this.animationView = animationView;
    }

    @Override
    public View getRoot() {
        return view;
    }
}
