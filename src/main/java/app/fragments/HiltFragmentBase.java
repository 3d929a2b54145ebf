package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

// Hilt base fragment: wraps the context and injects BaseStatusFragment once.
public abstract class HiltFragmentBase extends androidx.fragment.app.q_2 implements ge.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean requiresHiltContext;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;


    /**
     * Fails if the fragment is attached to an activity other than the one its wrapper already
     * holds. The first attach passes because the wrapper is still null.
     */
    @Override public void M(Activity activity) {
        // records that the base attach step ran
        U = true;
        d1.f_2.b(
                this.contextWrapper == null
                        || dagger.hilt.android.internal.managers.f_2.c(this.contextWrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    /**
     * Inflated views get a context wrapper tied to this fragment instead of the bare inflater
     * context.
     */
    @Override public LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. The volatile field plus the lock mean only one component manager
        // is ever created, even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public final void ensureContext() {
        // The wrapper is built once, and later calls keep the first context.
        if (this.contextWrapper == null) {
            Context context = super.y();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.requiresHiltContext = ce.a_2.a(super.y());
        }
    }

    @Override public void N(Context context) {
        super.N(context);
        ensureContext();
        injectFragment();
    }

    public void injectFragment() {
        // The flag keeps injection to a single call, although both M and N invoke this. Subclasses
        // override it with their own flag.
        if (!this.injected) {
            this.injected = true;
            ((BaseStatusFragmentInjector) b()).inject((BaseStatusFragment) this);
        }
    }

    @Override
    public Context y() {
        // Returns the wrapper whenever a base context exists or the flag set at wrapping time asks
        // for it. Otherwise returns null.
        if (super.y() != null || this.requiresHiltContext) {
            ensureContext();
            return this.contextWrapper;
        }
        return null;
    }
}
