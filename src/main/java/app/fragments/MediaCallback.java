package app.fragments;

/**
 * Callback that receives the MediaListFragment it concerns.
 */
public interface MediaCallback {
    void onMediaSelected(MediaListFragment mediaListFragment);
}
