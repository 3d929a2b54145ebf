package app.trace;

public final class ChainedStackTrimmer implements StackTrimmer
{
	public final StackTrimmer[] trimmers;
	public final HeadTailStackTrimmer fallbackTrimmer = new HeadTailStackTrimmer();

	/**
	 * Create a new stack trimmer that will execute the provided trimmers in
	 * sequence until one of the trimmers is able to meet the maximum length
	 * requirement. Each trimmer is given the original stack. If none of the
	 * trimmers meet the maximum length requirement the
	 * {@link HeadTailStackTrimmer} will be ran on the output of the last
	 * trimmer.
	 *
	 * @param trimmers The stack trimmers to chain
	 */
	public ChainedStackTrimmer(final StackTrimmer... trimmers)
	{
		this.trimmers = trimmers;
	}

	@Override
	public final StackTraceElement[] trim(final StackTraceElement[] stack)
	{
		// Stacks of up to 1024 elements come back as the same array, and no trimmer runs.
		if (stack.length <= 1024)
			return stack;

		StackTraceElement[] result = stack;
		for (final StackTrimmer trimmer : trimmers)
		{
			if (result.length <= 1024)
				break;

			// Each trimmer gets the original stack, not the previous result, so only the last
			// trimmer's output is kept. The loop stops as soon as one result fits.
			result = trimmer.trim(stack);
		}

		if (result.length > 1024)
			result = fallbackTrimmer.trim(result);

		return result;
	}
}
