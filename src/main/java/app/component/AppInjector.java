/*
 * Hilt_AppClass casts generatedComponent() to this type, and the cast fails if the component lacks
 * it.
 */
package app.component;

/**
 * Application-level injection, implemented by the singleton component (AppComponentImpl) and
 * called once from Hilt_AppClass.onCreate.
 */
public interface AppInjector {
    void inject();
}
