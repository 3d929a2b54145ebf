package app.fragments;

/**
 * Declares inject, which receives a VideoListFragment instance.
 */
public interface MediaListListener {
   void inject(VideoListFragment fragment);
}
