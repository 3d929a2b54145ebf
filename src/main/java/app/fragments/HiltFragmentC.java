package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

// Hilt base for StatusDownloadsFragment: wraps the context and injects it once.
public abstract class HiltFragmentC extends BaseStatusFragment {
    public ViewComponentManager$FragmentContextWrapper contextWrapper4;
    public boolean requiresHiltContext4;
    public boolean injected7;

    public HiltFragmentC() {
        this.injected7 = false;
    }

    /**
     * Built once. When a context exists, super.y() returns the base class's wrapper, so this
     * wrapper wraps that one.
     */
    private void attachContextOnce() {
        if (this.contextWrapper4 == null) {
            Context context = super.y();
            this.contextWrapper4 = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.requiresHiltContext4 = ce.a_2.a(super.y());
        }
    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void M(Activity activity) {
        // super.M already calls injectFragment, which resolves to this class's override. The flag
        // then makes the later call a no-op.
        super.M(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper4;
        boolean sameActivity = true;
        // Fails only when a wrapper already exists and wraps a different activity than the one
        // passed in.
        if (!(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity)) {
            sameActivity = false;
        }
        d1.f_2.b(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        attachContextOnce();
        injectFragment();
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        attachContextOnce();
        injectFragment();
    }

    @Override
    public final void injectFragment() {
        // Overriding replaces the base injection for this class. The one-time flag covers the
        // calls from super.M, super.N and this class.
        if (!this.injected7) {
            this.injected7 = true;
            ((StatusDownloadsInjector) b()).inject((StatusDownloadsFragment) this);
        }
    }

    @Override
    public final Context y() {
        // Same rule as the base: return the wrapper when a context exists or the flag asks for it,
        // else null.
        if (super.y() != null || this.requiresHiltContext4) {
            attachContextOnce();
            return this.contextWrapper4;
        }
        return null;
    }
}
