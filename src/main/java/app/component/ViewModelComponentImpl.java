package app.component;

/**
 * ActivityComponentImpl.e() builds one of these per call. Only the singleton and activity
 * components are kept.
 */
public final class ViewModelComponentImpl
{
    public final AppComponentImpl singletonImpl;
    public final ActivityComponentImpl activityImpl;

    public ViewModelComponentImpl(AppComponentImpl singletonImpl,
                                  ActivityRetainedComponentImpl activityRetainedComponentImpl,
                                  ActivityComponentImpl activityComponentImpl)
    {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityComponentImpl;
    }
}
