package app.trace;

/**
 * Trims stacks so that they keep the head and the tail, maxDepth elements in total
 */
public final class HeadTailStackTrimmer implements StackTrimmer
{
	public final int maxDepth;

	/**
	 * Create a new stack trimmer that takes the head and tail of the stack.
	 */
	public HeadTailStackTrimmer()
	{
		this.maxDepth = 1024;
	}

	@Override
	public final StackTraceElement[] trim(final StackTraceElement[] stack)
	{
		if (stack.length <= maxDepth)
			return stack;

		// For 1024, half and start are both 512. A 3000-element stack keeps indices 0..511 and
		// 2488..2999. With an odd maxDepth the head gets the extra element.
		final int half  = maxDepth / 2;
		final int start = maxDepth - half;
		final StackTraceElement[] newStack = new StackTraceElement[maxDepth];

		// Left side
		System.arraycopy(stack, 0, newStack, 0, start);

		// Right side
		System.arraycopy(stack, stack.length - half, newStack, start, half);

		return newStack;
	}
}
