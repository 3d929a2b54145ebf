/*
 * Pages through status entries full screen, each held as a URI. One page is inflated per item and
 * the image is loaded from the URI through Glide. A play icon shows only when the URI string ends
 * in .mp4, and a tap on the image goes to StatusClickListener. Pages are added in instantiateItem,
 * removed in destroyItem, and matched to their keys by identity.
 */
package app.media;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.telvonor.status.downloadvideo.sr.R;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import androidx.viewpager.widget.PagerAdapter;
import com.telvonor.status.downloadvideo.sr.model.StatusItem;

public final class StatusPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList<StatusItem> items;

    public StatusPagerAdapter(Activity activity, ArrayList<StatusItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // The cast assumes the page root is a RelativeLayout, the same view instantiateItem
        // returned.
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final View instantiateItem(ViewGroup viewGroup, int position) {
        View page = LayoutInflater.from(this.activity).inflate(R.layout.fullscree_list_item, viewGroup, false);
        ImageView imageView = (ImageView) page.findViewById(R.id.imageView);
        ImageView playIcon = (ImageView) page.findViewById(R.id.iconplayer);
        StatusItem statusItem = this.items.get(position);
        // The request goes through Glide.with(...).load(uri) with center-crop options,
        // like the downloads pager.
        Glide.with(this.activity.getApplicationContext()).load(statusItem.uri).apply(new RequestOptions().optionalCenterCrop()).into(imageView);
        // There is no directory check here, unlike the downloads pager. The play icon test is the
        // reverse of that one: shown only for .mp4 and hidden for everything else.
        if (statusItem.uri.toString().endsWith(".mp4")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new StatusClickListener(this, statusItem));
        viewGroup.addView(page);
        return page;
    }
}
