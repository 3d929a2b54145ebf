/*
 * Contract through which a component fills a BaseStatusFragment's injected members.
 */
package app.fragments;

/**
 * HiltFragmentBase casts the fragment component to this type to inject a BaseStatusFragment once.
 */
public interface BaseStatusFragmentInjector {
    void inject(BaseStatusFragment baseStatusFragment);
}
