package app.media;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.R;

import app.ads.InterstitialManager;
import app.billing.AdPrefs;
import app.util.UtilsKt;
import app.listeners.DownloadAfterAdCallback;
import checks.NullChecks;

/**
 * Save button on a media row. An interstitial is shown in front of some taps, counted by a static
 * counter shared by all rows.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public DownloadClickListener(MediaAdapter mediaAdapter, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = mediaAdapter;
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Activity activity = mediaAdapter.activity;
        UtilsKt.logAnalyticsEvent(activity, "STATUS_DOWNLOAD_BTN");
        // Downloads go through the interstitial each time the counter is reset
        int count = AdFlags.downloadTapCount;
        // A count of 0 or one at or past AdFlags.downloadAdInterval resets it to 1 and shows the ad. With
        // AdFlags.downloadAdInterval = 3, taps go ad, direct, direct, ad.
        if (count == 0 || count >= AdFlags.downloadAdInterval) {
            AdFlags.downloadTapCount = 1;
            AdPrefs instance = AdPrefs.getInstance(activity);
            NullChecks.checkNotNullExpressionValue("getInstance(context)", instance);
            // This path returns without calling onItemAction, and the adapter and holder go to
            // DownloadAfterAdCallback instead.
            InterstitialManager.showInterstitial(instance, activity, new DownloadAfterAdCallback(mediaAdapter, this.holder));
            return;
        }
        AdFlags.downloadTapCount = count + 1;
        // The position is read at click time; NO_POSITION (the holder has no bound position) has no item.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        mediaAdapter.getItemClickCallback().onItemAction(R.id.ivDownload, viewHolder.getAdapterPosition());
    }
}
