/*
 * Clears the held VideoListFragment's isLoading flag and hides the loading animation in the
 * binding; it touches only that flag and that one view, and kind is kept alongside them.
 */
package tasks;

import android.view.View;

import databinding.MediaListBinding;
import app.fragments.VideoListFragment;

/**
 * Runs when the videos list has been committed: the next load may start and the loading
 * animation hides. kind tells the list that posted it (1 = videos).
 */
public final class SubmitListCallback implements Runnable {
    public final VideoListFragment fragment;
    public final int kind;
    public final MediaListBinding binding;

    public SubmitListCallback(VideoListFragment fragment, int kind, MediaListBinding binding) {
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void run() {
        fragment.isLoading = false;
        binding.loading.animationView.setVisibility(View.GONE);
    }
}
