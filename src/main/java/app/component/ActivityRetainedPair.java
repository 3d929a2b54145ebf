package app.component;

/**
 * Returned by ActivityRetainedComponentImpl.b(). The field names do not match the types:
 * activityRetainedComponent holds the singleton component.
 */
public final class ActivityRetainedPair {
    public final AppComponentImpl activityRetainedComponent;
    public final ActivityRetainedComponentImpl fragmentComponent;

    public ActivityRetainedPair(AppComponentImpl activityRetainedComponent,
                                ActivityRetainedComponentImpl fragmentComponent)
    {
        this.activityRetainedComponent = activityRetainedComponent;
        this.fragmentComponent = fragmentComponent;
    }
}
