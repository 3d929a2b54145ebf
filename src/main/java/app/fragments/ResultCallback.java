package app.fragments;

/**
 * Single-method callback that receives the StatusDownloadsFragment it reports on.
 */
public interface ResultCallback {
    void onResult(StatusDownloadsFragment statusDownloadsFragment);
}
