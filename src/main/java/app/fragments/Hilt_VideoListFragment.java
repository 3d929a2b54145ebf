/*
 * Hilt base for VideoListFragment, built on BaseStatusFragment's attach, context and inflater
 * hooks. Each onAttach overload calls super, then builds the wrapper and injects. The Activity
 * overload first checks that any existing wrapper belongs to the same activity. getContext hands
 * out the cached wrapper, while onGetLayoutInflater makes a new one on each call.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Wraps the context for Hilt and injects the fragment once, on first attach.
 */
public abstract class Hilt_VideoListFragment extends BaseStatusFragment {
    /**
     * Typed as FragmentContextWrapper, so the cast in ensureContextWrapper throws
     * ClassCastException if createContextWrapper returns another kind of wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before inject runs, so any injectFragment call during or after it returns at once.
     */
    public boolean injected = false;

    /**
     * Built only once. Later attaches keep the first wrapper.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context at the moment the wrapper is built, and not refreshed on
            // later attaches.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated here also see the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper outlives an attach, so attaching to a different activity is rejected rather
        // than left with a stale context.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void injectFragment() {
        // Both attach overloads call this; the flag makes injection run only once.
        if (!this.injected) {
            this.injected = true;
            ((VideoListFragmentInjector) generatedComponent()).inject((VideoListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContextFix is false.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
