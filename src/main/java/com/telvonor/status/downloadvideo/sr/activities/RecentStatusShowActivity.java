/*
 * Full-screen pager over recent statuses supplied by the caller. onCreate checks the layout,
 * builds the binding, and reads the images list and the start position from the launching Intent.
 * It then opens a StatusPagerAdapter at that position. The repost, share, save and back buttons
 * each get a listener built with this activity, and images and currentPosition stay in public
 * fields.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import com.telvonor.status.downloadvideo.sr.R;
import app.storage.StatusFolders;
import app.activities.BaseActivity;
import app.listeners.RecentBackClickListener;
import app.listeners.RecentStatusShareListener;
import app.listeners.RecentStatusWhatsAppListener;
import app.listeners.SaveStatusClickListener;
import app.media.StatusPagerAdapter;
import com.telvonor.status.downloadvideo.sr.model.StatusItem;

import databinding.ActivityRecentStatusShowBinding;

import androidx.viewbinding.ViewBindings;

public class RecentStatusShowActivity extends BaseActivity {

    public ActivityRecentStatusShowBinding bind;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Built once per instance from StatusFolders.statusFolder with a trailing slash added, so a
     * name can be appended directly.
     */
    public final String statusFolderPath = StatusFolders.statusFolder +"/";

    public ArrayList<StatusItem> images;
    /**
     * Start index taken from the Intent; it is DEFAULT_POSITION (0) when the caller passes no
     * position.
     */
    public int currentPosition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_recent_status_show, null, false);

        // Look up the required views; the id of the first missing one is reported
        int missingId = R.id.backBtn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
        if (backBtn != null) {
            missingId = R.id.linearAds;
            // linearAds and tool are only checked for presence; the binding does not keep them.
            if (ViewBindings.findChildViewById(view, R.id.linearAds) != null) {
                missingId = R.id.repostBtn;
                LinearLayout repostBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.repostBtn);
                if (repostBtn != null) {
                    missingId = R.id.saveBtn;
                    LinearLayout saveBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.saveBtn);
                    if (saveBtn != null) {
                        missingId = R.id.shareBtn;
                        LinearLayout shareBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shareBtn);
                        if (shareBtn != null) {
                            missingId = R.id.tool;
                            if (ViewBindings.findChildViewById(view, R.id.tool) != null) {
                                missingId = R.id.viewPager;
                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (viewPager != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    bind = new ActivityRecentStatusShowBinding(root, backBtn, repostBtn, saveBtn,
                                            shareBtn, viewPager);
                                    setContentView(root);

                                    // null when the caller sent no images extra; the list is
                                    // handed to the adapter as it is.
                                    images = getIntent().getParcelableArrayListExtra("images");
                                    currentPosition = getIntent().getIntExtra("position", DEFAULT_POSITION);

                                    StatusPagerAdapter adapter = new StatusPagerAdapter(this, images);
                                    bind.viewPager.setAdapter(adapter);
                                    // ViewPager clamps the index to the adapter's range. A
                                    // position of 10 with 4 items opens the last page, and a
                                    // negative one opens the first.
                                    bind.viewPager.setCurrentItem(currentPosition);

                                    bind.repostBtn.setOnClickListener(new RecentStatusWhatsAppListener(0, this));
                                    bind.shareBtn.setOnClickListener(new RecentStatusShareListener(0, this));
                                    bind.saveBtn.setOnClickListener(new SaveStatusClickListener(this));
                                    bind.backBtn.setOnClickListener(new RecentBackClickListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. missingId names the first missing view in the order
        // checked above, so later views are not checked.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void handleBack() {
        // Back closes the viewer and returns to the screen below.
        finish();
    }

}
