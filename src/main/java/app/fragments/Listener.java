/*
 * Callback that ignores its Integer argument. It cancels the image list fragment's active load
 * job, clears the fragment's loading flag, then reloads the media list and refreshes the icon.
 */
package app.fragments;

import kotlinx.coroutines.Job;

public final class Listener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final ImageListFragment fragment;

	public Listener(final ImageListFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(final Object value) {
		final Integer num = (Integer) value;

		try {
			final Job loadJob = fragment.loadJob;
			if (loadJob != null) {
				if (loadJob.isActive()) {
					loadJob.cancel(null);
				}
			}

			fragment.loading = false;
		} catch (Exception e) {
		}

		fragment.loadMediaList();
		fragment.updateIcon();
		return kotlin.Unit.INSTANCE;
	}

}
