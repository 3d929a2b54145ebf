package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Wraps the context for Hilt and injects the fragment once, on first attach.
 */
public abstract class HiltBaseFragment extends BaseStatusFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAvailable;
    public boolean injected = false;

    /**
     * Built only once. Later attaches keep the first wrapper.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.y(), this);
            this.contextAvailable = ce.a_2.a(super.y());
        }
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        // The inflater is cloned so views inflated here also see the wrapped context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void M(Activity activity) {
        super.M(activity);
        // The wrapper outlives an attach, so attaching to a different activity is rejected rather
        // than left with a stale context.
        d1.f_2.b(this.contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void injectFragment() {
        // Both attach overloads call this; the flag makes injection run only once.
        if (!this.injected) {
            this.injected = true;
            ((MediaListListener) b()).inject((MediaListFragment2) this);
        }
    }

    @Override
    public final Context y() {
        // Returns null only when there is no base context and contextAvailable is false.
        if (super.y() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
