/*
 * Only a static slot for the single shared instance; this class has no behaviour of its own.
 */
package app.perflog;

/**
 * The one shared log sink behind PerfLogger (created by PerfLogger under this class's lock).
 */
public final class LogBackend {
    public static LogBackend instance;
}
