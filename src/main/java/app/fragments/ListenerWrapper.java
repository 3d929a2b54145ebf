/*
 * Adapts a Listener to a lifecycle Observer by forwarding each onChanged value to it. Equality and
 * hash code both go through the wrapped function, so two wrappers around the same Listener compare
 * equal and hash alike.
 */
package app.fragments;

public final class ListenerWrapper implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {

	public final kotlin.jvm.functions.Function1 listener;

	public ListenerWrapper(Listener listener) {
		this.listener = listener;
	}

	@Override
	public final kotlin.Function getFunctionDelegate() {
		return this.listener;
	}

	@Override
	public final void onChanged(Object obj) {
		this.listener.invoke(obj);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
			return false;
		}
		return kotlin.jvm.internal.Intrinsics.areEqual(this.listener, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
	}

	@Override
	public final int hashCode() {
		return this.listener.hashCode();
	}
}
