package app.config;

/**
 * Component type held, deferred, by app.inject.AppComponentHolder.componentManager.
 */
public interface ConfigComponent {
}
