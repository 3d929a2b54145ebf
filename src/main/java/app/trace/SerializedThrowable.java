package app.trace;

/**
 * Snapshot of an exception: its message, class name, trimmed stack and the
 * chain of causes.
 */
public final class SerializedThrowable
{
	public final String message;
	public final String className;
	public final StackTraceElement[] stackTrace;
	public final SerializedThrowable cause;

	/**
	 * Create a new wrapper around an exception
	 *
	 * @param throwable The exception to wrap
	 */
	public SerializedThrowable(final Throwable throwable, final StackTrimmer stackTrimmer)
	{
		this.message   = throwable.getLocalizedMessage();
		this.className = throwable.getClass().getName();

		this.stackTrace = stackTrimmer.trim(throwable.getStackTrace());
		// Causes are wrapped recursively with the same trimmer, so every level keeps its own
		// trimmed stack. The chain ends where getCause returns null.
		final Throwable cause = throwable.getCause();
		this.cause = cause != null ? new SerializedThrowable(cause, stackTrimmer) : null;
	}
}
