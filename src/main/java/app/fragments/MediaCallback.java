package app.fragments;

/**
 * Callback that receives the ImageListFragment it concerns.
 */
public interface MediaCallback {
    void onMediaSelected(ImageListFragment mediaListFragment);
}
