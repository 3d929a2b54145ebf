/*
 * Commit callback passed with each list to ImageListFragment's submitList; it runs once the new
 * list is in place and ends that load.
 */
package app.fragments;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.FragmentStatusImagesBinding;

/**
 * Clearing loading lets the next loadMediaList call proceed, since it returns early while the flag
 * is set. 8 is View.GONE.
 */
public final class ImageListCommitCallback implements Runnable {
    public final FragmentStatusImagesBinding binding;
    public final ImageListFragment fragment;

    public ImageListCommitCallback(ImageListFragment fragment, FragmentStatusImagesBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Touches a view, so it must run on the UI thread, where submitList delivers its commit
        // callbacks.
        this.fragment.loading = false;
        ((LottieAnimationView) this.binding.loadingView.animationView).setVisibility(8);
    }
}
