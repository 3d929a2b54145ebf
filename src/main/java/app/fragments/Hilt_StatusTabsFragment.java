/*
 * Adds Hilt injection to StatusTabsFragment by overriding BaseStatusFragment's attach, context and
 * inflater hooks. Both onAttach overloads call super first, then build the wrapper and call
 * injectFragment, so a base context exists before wrapping and inject happens once per instance.
 * getContext returns the cached wrapper; onGetLayoutInflater wraps each inflater anew. The wrapper
 * and flags persist for the instance, so reattaching to another activity throws.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

// Hilt base for StatusTabsFragment: wraps the context and injects it once.
public abstract class Hilt_StatusTabsFragment extends BaseStatusFragment {
    /**
     * Built lazily by attachContextOnce and never replaced; onAttach(Activity) compares its
     * activity with each new one.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Set before the component's inject call, so any injectFragment call during or after it
     * returns immediately.
     */
    public boolean injected;

    public Hilt_StatusTabsFragment() {
        this.injected = false;
    }

    /**
     * Built once. With a context, super.getContext() returns the base class's wrapper, so this
     * wrapper wraps that one.
     */
    private void attachContextOnce() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the same base context just after the wrapper is built, so it stays fixed
            // with that wrapper.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each inflater, unlike getContext's cached one, so inflated
        // views resolve against this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach already calls injectFragment, which resolves to this override. The flag
        // then makes the call below a no-op.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Fails only when a wrapper already exists and wraps a different activity.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextOnce();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        attachContextOnce();
        injectFragment();
    }

    @Override
    public final void injectFragment() {
        // Overriding replaces the base injection for this class. The one-time flag covers the
        // calls from both base onAttach overloads and this class.
        if (!this.injected) {
            this.injected = true;
            ((StatusTabsFragmentInjector) generatedComponent()).inject((StatusTabsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Same rule as the base: return the wrapper when a context exists or the flag asks for it,
        // else null.
        if (super.getContext() != null || this.disableGetContextFix) {
            attachContextOnce();
            return this.contextWrapper;
        }
        return null;
    }
}
