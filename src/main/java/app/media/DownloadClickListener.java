package app.media;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.xv;
import com.telvonor.status.downloadvideo.sr.R;

import app.ads.InterstitialManager;
import app.billing.AdPrefs;
import app.util.UtilsKt;
import app.listeners.AdCallback;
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
        NullChecks.checkNotNullParameter("this$0", mediaAdapter);
        RecyclerView.ViewHolder viewHolder = this.holder;
        NullChecks.checkNotNullParameter("this$1", viewHolder);
        Activity activity = mediaAdapter.activity;
        UtilsKt.logAnalyticsEvent(activity, "STATUS_DOWNLOAD_BTN");
        // Downloads go through the interstitial each time the counter is reset
        int i = xv.B;
        // A count of 0 or one at or past xv.C resets it to 1 and shows the ad. With xv.C = 3, taps
        // go ad, direct, direct, ad.
        if (i == 0 || i >= xv.C) {
            xv.B = 1;
            AdPrefs instance = AdPrefs.getInstance(activity);
            NullChecks.checkNotNullExpressionValue("getInstance(context)", instance);
            // This path returns without calling onItemAction, and the adapter and holder go to
            // AdCallback instead.
            InterstitialManager.showInterstitial(instance, activity, new AdCallback(mediaAdapter, this.holder));
            return;
        }
        xv.B = i + 1;
        // The position is read at click time; -1 (the holder has no bound position) has no item.
        if (viewHolder.getAdapterPosition() == -1) {
            return;
        }
        mediaAdapter.getRecyclerViewClickListenersCallBack().onItemAction(R.id.ivDownload, viewHolder.getAdapterPosition());
    }
}
