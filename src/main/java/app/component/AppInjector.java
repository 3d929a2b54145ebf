package app.component;

/**
 * Application-level injection, implemented by the singleton component (AppComponentImpl) and
 * called once from AppBaseApplication.onCreate.
 */
public interface AppInjector {
    void inject();
}
