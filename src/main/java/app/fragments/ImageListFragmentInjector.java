/*
 * Single-method contract: an implementation receives an ImageListFragment through inject and
 * returns nothing.
 */
package app.fragments;

/**
 * Declares inject, which receives an ImageListFragment instance.
 */
public interface ImageListFragmentInjector {
    void inject(ImageListFragment fragment);
}
