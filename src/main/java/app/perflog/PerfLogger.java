package app.perflog;

import android.util.Log;

import java.util.Locale;

/**
 * Writes log statements under the "FirebasePerformance" tag while logging is enabled.
 */
public final class PerfLogger {
    /**
     * Volatile so the double-checked lock in getInstance() never hands out a partly constructed
     * logger.
     */
    public static volatile PerfLogger instance;
    public final LogBackend backend;
    /**
     * Starts false, so nothing is logged until a caller sets it to true.
     */
    public boolean enabled = false;

    /**
     * Constructs {@code PerfLogger}.
     */
    public PerfLogger() {
        // Reuses one shared LogBackend, created under its class lock so concurrent constructors
        // cannot make two.
        synchronized (LogBackend.class) {
            if (LogBackend.instance == null) {
                LogBackend.instance = new LogBackend();
            }
            backend = LogBackend.instance;
        }
    }

    /**
     * Returns an instance of {@code PerfLogger}.
     */
    public static PerfLogger getInstance() {
        // The first check skips the lock once set; the second, under the lock, stops two threads
        // each creating one.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Logs a statement at the DEBUG level.
     *
     * @param formatString a format-string for the content to be logged at Log.DEBUG level.
     * @param args objects related to the format-string used to replace the placeholders.
     */
    public void debugf(String formatString, Object... args) {
        if (enabled) {
            // Locale.ENGLISH keeps numbers the same on every device, e.g. "%.1f" of 1.5 gives
            // "1.5", never "1,5". Formatting runs only when enabled.
            String logStatement = String.format(Locale.ENGLISH, formatString, args);
            Log.d("FirebasePerformance", logStatement);
        }
    }

    /**
     * Logs a statement at the Warning level.
     *
     * @param formatString a format-string for the content to be logged at Log.WARN level.
     * @param args objects related to the format-string used to replace the placeholders.
     */
    public void warnf(String formatString, Object... args) {
        if (enabled) {
            String logStatement = String.format(Locale.ENGLISH, formatString, args);
            Log.w("FirebasePerformance", logStatement);
        }
    }

    /**
     * Logs a statement at the DEBUG level.
     *
     * @param logStatement the string value to be logged at Log.DEBUG level.
     */
    public void debug(String logStatement) {
        // Not formatted, so a '%' in the statement is logged as is.
        if (enabled) {
            Log.d("FirebasePerformance", logStatement);
        }
    }

    /**
     * Logs a statement at the Warning level.
     *
     * @param logStatement the string value to be logged at Log.WARN level.
     */
    public void warn(String logStatement) {
        if (enabled) {
            Log.w("FirebasePerformance", logStatement);
        }
    }

    /**
     * Logs a statement at the Info level.
     *
     * @param formatString a format-string for the content to be logged at Log.INFO level.
     * @param args objects related to the format-string used to replace the placeholders.
     */
    public void info(String formatString, Object... args) {
        if (enabled) {
            String logStatement = String.format(Locale.ENGLISH, formatString, args);
            Log.i("FirebasePerformance", logStatement);
        }
    }

    /**
     * Logs a statement at the Error level.
     *
     * @param formatString a format-string for the content to be logged at Log.ERROR level.
     * @param args objects related to the format-string used to replace the placeholders.
     */
    public void error(String formatString, Object... args) {
        if (enabled) {
            String logStatement = String.format(Locale.ENGLISH, formatString, args);
            Log.e("FirebasePerformance", logStatement);
        }
    }
}
