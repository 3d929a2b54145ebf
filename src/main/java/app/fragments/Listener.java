package app.fragments;

import cf.r1;

/**
 * Runs on each resultLiveData change: it clears loading, then reloads and updates the icon.
 */
public final class Listener extends te.j_2 implements se.l_2 {
	public final MediaListFragment fragment;

	public Listener(final MediaListFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object b(final Object value) {
		final Integer num = (Integer) value;

		try {
			final r1 loadJob = fragment.loadJob;
			if (loadJob != null) {
				if (loadJob.a()) {
					loadJob.I(null);
				}
			}

			fragment.loading = false;
		} catch (Exception e) {
		}

		fragment.loadMediaList();
		fragment.updateIcon();
		return je.k_2.a;
	}

}
