package app.component;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Wraps the singleton component so it can be passed as one object.
 */
public final class ApplicationHolder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl singletonImpl;

    public ApplicationHolder(AppComponentImpl singletonImpl)
    {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonImpl);
    }
}
