package app.trace;

/**
 * Utility for trimming stacks
 */
public interface StackTrimmer
{
	/**
	 * Trims a stack down to at most 1024 elements.
	 *
	 * If the stack provided is not longer than the max stack size then the
	 * stack can be returned unmodified.
	 *
	 * @param stack The stack to trim
	 * @return A trimmed stack
	 */
	StackTraceElement[] trim(StackTraceElement[] stack);
}
