package app.fragments;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.MediaListBinding;

/**
 * Clearing loading lets the next loadMediaList call proceed, since it returns early while the flag
 * is set. 8 is View.GONE.
 */
public final class ImageListCommitCallback implements Runnable {
    public final MediaListBinding binding;
    public final ImageListFragment fragment;

    public ImageListCommitCallback(ImageListFragment fragment, MediaListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        this.fragment.loading = false;
        ((LottieAnimationView) this.binding.loadingView.view).setVisibility(8);
    }
}
