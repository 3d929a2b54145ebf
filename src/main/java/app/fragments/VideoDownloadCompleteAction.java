/*
 * Zero-argument Kotlin function object that VideoListFragment passes to startDownload. It captures
 * the fragment, the clicked MediaFile and its adapter position at click time. When invoked it
 * toasts success, sets the item's downloaded flag and redraws only that cell, so a later
 * ivDownload click on the same item shows the already-downloaded toast instead.
 */
package app.fragments;

import app.util.UtilsKt;
import app.model.MediaFile;
import com.telvonor.status.downloadvideo.sr.R;

/**
 * Called when download completes successfully
 */
public final class VideoDownloadCompleteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final VideoListFragment fragment;
	public final MediaFile item;
	public final int position;
	
	public VideoDownloadCompleteAction(VideoListFragment fragment, MediaFile item, int position) {
		// super(0) gives the lambda an arity of zero, matching Function0.
		super(0);
		this.fragment = fragment;
		this.item = item;
		this.position = position;
	}
	
	@Override
	public final Object invoke() {
		// requireActivity throws if the fragment is detached when the download ends; then the item
		// is not marked and the cell is not refreshed.
		UtilsKt.showToastIfAlive(fragment.requireActivity(), fragment.getString(R.string.downloaded_successfully));
		// Marked before the adapter call so that call sees downloaded as true. position must still
		// point at this item.
		item.downloaded = true;
		fragment.getMediaAdapter().notifyItemChanged(position);
		// Function0.invoke returns Object, so Unit is returned.
		return kotlin.Unit.INSTANCE;
	}
}
