package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

// Hilt base for ImageListFragment: wraps the context and injects it once.
public abstract class Hilt_ImageListFragment extends BaseStatusFragment {
    public ContextWrapper contextWrapper5;
    public boolean requiresHiltContext5;
    public boolean injected8;

    public Hilt_ImageListFragment() {
        this.injected8 = false;
    }

    /**
     * Built once. When a context exists, super.y() returns the base class's wrapper, so this
     * wrapper wraps that one.
     */
    private void attachContextOnce() {
        if (this.contextWrapper5 == null) {
            Context context = super.getContext();
            this.contextWrapper5 = FragmentComponentManager.createContextWrapper(context, this);
            this.requiresHiltContext5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // super.M already calls injectFragment, which resolves to this class's override. The flag
        // then makes the later call a no-op.
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper5;
        boolean sameActivity = true;
        // Fails only when a wrapper already exists and wraps a different activity than the one
        // passed in.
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
        // Overriding replaces the base injection. The flag keeps the onMediaSelected call to one,
        // whether it comes from super.M, super.N or here.
        if (!this.injected8) {
            this.injected8 = true;
            ((MediaCallback) generatedComponent()).onMediaSelected((ImageListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Same rule as the base: return the wrapper when a context exists or the flag asks for it,
        // else null.
        if (super.getContext() != null || this.requiresHiltContext5) {
            attachContextOnce();
            return this.contextWrapper5;
        }
        return null;
    }
}
