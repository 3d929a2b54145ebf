/*
 * Pages through download entries full screen, inflating one page per item. Each page shows the
 * file through Glide, with a play icon that is hidden for .jpg, .jpeg and .png names. A tap on the
 * image goes to OpenVideoClickListener, which opens only video and gif files. instantiateItem adds
 * pages to the container and destroyItem removes them. The page view is its own key object, which
 * isViewFromObject compares by identity.
 */
package app.media;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telvonor.status.downloadvideo.sr.R;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import androidx.viewpager.widget.PagerAdapter;
import com.telvonor.status.downloadvideo.sr.model.DownloadItem;

public final class FullscreenPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList<DownloadItem> items;

    public FullscreenPagerAdapter(Activity activity, ArrayList<DownloadItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // The cast assumes the page layout's root is a RelativeLayout. This is the same view
        // instantiateItem returned as the key.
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
        DownloadItem item = this.items.get(position);
        File file = new File(item.path);
        // For a directory no image is loaded and the play icon keeps the layout's own visibility,
        // but the click listener below is still attached.
        if (!file.isDirectory()) {
            // The same center-crop options as the downloads grid.
            Glide.with(this.activity.getApplicationContext()).load(file).apply(new RequestOptions().optionalCenterCrop()).into(imageView);
            if (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png")) {
                playIcon.setVisibility(View.GONE);
            } else {
                playIcon.setVisibility(View.VISIBLE);
            }
        }
        imageView.setOnClickListener(new OpenVideoClickListener(this, file, item));
        viewGroup.addView(page);
        return page;
    }
}
