/*
 * Single-method contract: inject takes one StatusDownloadsFragment and returns nothing.
 */
package app.fragments;

/**
 * Hilt_StatusDownloadsFragment casts its generated component to this type to inject
 * StatusDownloadsFragment once.
 */
public interface StatusDownloadsFragmentInjector {
    void inject(StatusDownloadsFragment statusDownloadsFragment);
}
