package app.component;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Returned by ActivityRetainedComponentImpl.b(). The field names do not match the types:
 * activityRetainedComponent holds the singleton component.
 */
public final class ActivityRetainedPair implements ActivityComponentBuilder {
    public final AppComponentImpl activityRetainedComponent;
    public final ActivityRetainedComponentImpl fragmentComponent;
    public Activity activity;

    public ActivityRetainedPair(AppComponentImpl activityRetainedComponent,
                                ActivityRetainedComponentImpl fragmentComponent)
    {
        this.activityRetainedComponent = activityRetainedComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public ActivityRetainedPair activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(activityRetainedComponent, fragmentComponent, activity);
    }
}
