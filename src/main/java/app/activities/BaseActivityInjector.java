/*
 * Hilt_BaseActivity.injectMembers casts its generated component to this type and calls it once.
 */
package app.activities;

/**
 * Single-method interface, so a lambda or method reference can implement it.
 */
public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity activity);
}
