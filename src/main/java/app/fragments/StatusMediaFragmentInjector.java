package app.fragments;

/**
 * Hilt_StatusMediaFragment casts its generated component to this type to inject
 * StatusMediaFragment once.
 */
public interface StatusMediaFragmentInjector {
    void inject(StatusMediaFragment statusMediaFragment);
}
