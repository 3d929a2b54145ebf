/*
 * Single-method contract: inject takes one VideoListFragment and returns nothing.
 */
package app.fragments;

/**
 * Declares inject, which receives a VideoListFragment instance.
 */
public interface VideoListFragmentInjector {
   void inject(VideoListFragment fragment);
}
