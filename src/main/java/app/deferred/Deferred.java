package app.deferred;

/**
 * A value handed over now and obtained later (app.inject.AppComponentHolder's deferred components).
 */
public interface Deferred<T> {
}
