/*
 * Builds an ActivityRetainedComponentImpl from the singleton component it was given; it takes no
 * other inputs.
 */
package app.component;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the retained component over the singleton component.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl singletonImpl;

    public ActivityRetainedComponentBuilderImpl(AppComponentImpl singletonImpl)
    {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        // Returns a new retained component on every call.
        return new ActivityRetainedComponentImpl(singletonImpl);
    }
}
