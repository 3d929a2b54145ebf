/*
 * Hilt plumbing for fragments: on attach it wraps the base context, then injects the fragment
 * through a lazily built FragmentComponentManager. Both onAttach overloads run ensureContext and
 * then injection, and the injected flag stops the second call from injecting twice. Layout
 * inflaters and getContext hand out the wrapped context instead of the raw one.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

// Hilt base fragment: wraps the context and injects BaseStatusFragment once.
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;
    public ContextWrapper contextWrapper;


    @Override public void onAttach(Activity activity) {
        // records that the base attach step ran
        super.onAttach(activity);
        // Rejects a re-attach to a different activity, because the cached wrapper would still
        // point at the old one; re-attaching to the same activity passes.
        Preconditions.checkState(
                this.contextWrapper == null
                        || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    /**
     * The inflater is cloned with a context wrapper, so views inflated by this fragment get the
     * Hilt-aware context.
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper, which is why onAttach
     * checks that the activity has not changed.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    public void injectFragment() {
        // The flag keeps injection to one call, though both onAttach methods invoke this. Subclasses
        // override it with their own flag.
        if (!this.injected) {
            this.injected = true;
            ((BaseStatusFragmentInjector) generatedComponent()).inject((BaseStatusFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // While detached the base context is null and this returns null, unless the fix flag read
        // in ensureContext is disabled; in that case the wrapper built on attach is returned.
        if (super.getContext() != null || this.disableGetContextFix) {
            ensureContext();
            return this.contextWrapper;
        }
        return null;
    }
}
