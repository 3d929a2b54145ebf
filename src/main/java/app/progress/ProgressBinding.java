/*
 * View binding whose root and only bound view are the same animation view: getRoot returns the
 * first constructor argument and animationView is the second, and nothing here checks that they
 * are the same object.
 */
package app.progress;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The loading animation (id layout_progress) of the status lists: the root is the
 * LottieAnimationView itself, read as animationView.
 */
public final class ProgressBinding implements ViewBinding {
    private final LottieAnimationView rootView;
    public final LottieAnimationView animationView;

    public ProgressBinding(LottieAnimationView rootView, LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
