package app.fragments;

/**
 * Declares inject, which receives a MediaListFragment2 instance.
 */
public interface MediaListListener {
   void inject(MediaListFragment2 fragment);
}
