/*
 * Builds a FragmentInjectorImpl. fragment() takes the fragment and returns the builder for
 * chaining. build() makes a new injector from the singleton and activity components.
 */
package app.component;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * ActivityComponentImpl.fragmentComponentBuilder() builds one of these per call. Only the singleton and activity
 * components are kept.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder
{
    public final AppComponentImpl singletonImpl;
    public final ActivityComponentImpl activityImpl;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponentImpl singletonImpl,
                                        ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                        ActivityComponentImpl activityComponentImpl)
    {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // Can be called again before build to replace the stored fragment.
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentInjectorImpl build() {
        // Every call returns a new FragmentInjectorImpl that shares the same two parent
        // components.
        return new FragmentInjectorImpl(singletonImpl, activityImpl);
    }
}
