package app.registry;

/**
 * Activity registry held by app.inject.AppComponentHolder.activityComponent.
 */
public interface ComponentRegistry {
}
