/*
 * Runnable bound to one StatusDownloadsFragment at construction. It reads the fragment's binding
 * only when run, so it acts on whatever binding is current at that moment.
 */
package app.fragments;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Clears loading and hides the loading animation (8 is View.GONE). It touches a view, so it must
 * run on the UI thread.
 */
public final class SavedListCommitCallback implements Runnable {
    public final StatusDownloadsFragment target;

    public SavedListCommitCallback(StatusDownloadsFragment statusDownloadsFragment) {
        this.target = statusDownloadsFragment;
    }

    @Override
    public final void run() {
        StatusDownloadsFragment target = this.target;
        // The flag is cleared before the view lookup, so loading is already false even if
        // getBinding() or the cast then throws.
        target.setLoading(false);
        ((LottieAnimationView) target.getBinding().loadingView.animationView).setVisibility(8);
    }
}
