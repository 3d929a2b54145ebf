/*
 * Single-method contract: inject takes one StatusTabsFragment and returns nothing.
 */
package app.fragments;

/**
 * Declares inject, which receives a StatusTabsFragment instance.
 */
public interface StatusTabsFragmentInjector {
   void inject(StatusTabsFragment fragment);
}
