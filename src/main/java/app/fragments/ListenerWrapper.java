package app.fragments;

/**
 * Equality and hash follow the wrapped listener, so two wrappers around the same listener count as
 * equal.
 */
public final class ListenerWrapper implements androidx.lifecycle.u_2, te.e_2 {

	public final se.l_2 listener;

	public ListenerWrapper(Listener listener) {
		this.listener = listener;
	}

	@Override
	public final se.l_2 a() {
		return this.listener;
	}

	@Override
	public final void b(Object obj) {
		this.listener.b(obj);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof androidx.lifecycle.u_2) || !(obj instanceof te.e_2)) {
			return false;
		}
		return te.i_2.a(this.listener, ((te.e_2) obj).a());
	}

	@Override
	public final int hashCode() {
		return this.listener.hashCode();
	}
}
