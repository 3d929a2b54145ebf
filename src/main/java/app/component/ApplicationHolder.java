package app.component;

/**
 * Wraps the singleton component so it can be passed as one object.
 */
public final class ApplicationHolder {
    public final AppComponentImpl singletonImpl;

    public ApplicationHolder(AppComponentImpl singletonImpl)
    {
        this.singletonImpl = singletonImpl;
    }
}
