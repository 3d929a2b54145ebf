package app.fragments;

/**
 * Declares inject, which receives a StatusTabsFragment instance.
 */
public interface StatusTabsListener {
   void inject(StatusTabsFragment fragment);
}
