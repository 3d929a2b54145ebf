package app.factory;

/**
 * Component type held, deferred, by app.inject.AppComponentHolder.viewModelComponent.
 */
public interface ComponentFactory {
}
