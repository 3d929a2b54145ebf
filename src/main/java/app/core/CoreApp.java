package app.core;

/**
 * Application component held by app.inject.AppComponentHolder.applicationComponent.
 */
public interface CoreApp {
}
