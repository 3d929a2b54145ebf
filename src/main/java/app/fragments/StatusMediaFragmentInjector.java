package app.fragments;

/**
 * HiltFragmentB casts the result of b() to this type to inject StatusMediaFragment once.
 */
public interface StatusMediaFragmentInjector {
    void inject(StatusMediaFragment statusMediaFragment);
}
