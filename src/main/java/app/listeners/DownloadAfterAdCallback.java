/*
 * Resumes a row's download once an interstitial ends: onComplete sends R.id.ivDownload and the
 * holder's position to the adapter's item click callback, the same action a direct tap sends.
 */
package app.listeners;

import com.telvonor.status.downloadvideo.sr.R;

import app.ads.AdCompletionCallback;
import app.media.MediaAdapter;

/**
 * Given to InterstitialManager.showInterstitial by DownloadClickListener: once the interstitial is
 * done (or skipped) the row's download goes ahead, as a tap without an ad does.
 */
public final class DownloadAfterAdCallback implements AdCompletionCallback {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public DownloadAfterAdCallback(MediaAdapter adapter, MediaAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onComplete() {
        // The position is read when the ad finishes, not when the callback was built.
        adapter.getItemClickCallback().onItemAction(R.id.ivDownload, holder.getAdapterPosition());
    }
}
