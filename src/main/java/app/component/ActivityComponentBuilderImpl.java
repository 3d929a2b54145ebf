/*
 * Collects the activity, then builds its ActivityComponentImpl over the shared singleton and
 * retained components.
 */
package app.component;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Returned by ActivityRetainedComponentImpl.activityComponentBuilder(): builds the component of one activity.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl retainedImpl;
    /**
     * Null until activity() is called; build passes whatever is set, so activity() must be called
     * first.
     */
    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponentImpl singletonImpl,
                                        ActivityRetainedComponentImpl retainedImpl)
    {
        this.singletonImpl = singletonImpl;
        this.retainedImpl = retainedImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        this.activity = activity;
        // Returns this builder so the two calls can be chained.
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Each build makes a new component, and the builder keeps its activity, so building twice
        // gives two components for the same activity.
        return new ActivityComponentImpl(singletonImpl, retainedImpl, activity);
    }
}
