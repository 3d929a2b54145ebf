/*
 * Full-screen pager over saved downloads, with repost, share and delete actions. onCreate checks
 * the layout and binds the root, buttons and pager. It then reads images and the start position
 * from the launching Intent and shows them through a FullscreenPagerAdapter. The adapter, images
 * and currentPosition are all kept in public fields on the activity, and each button's listener is
 * built with this activity.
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
import app.activities.BaseActivity;
import app.listeners.DeleteClickListener;
import app.listeners.SavedBackClickListener;
import app.listeners.ShareMediaClickListener;
import app.listeners.WhatsAppShareListener;
import app.media.FullscreenPagerAdapter;
import com.telvonor.status.downloadvideo.sr.model.DownloadItem;

import databinding.ActivitySavedStatusShowBinding;

import androidx.viewbinding.ViewBindings;

public class SavedStatusShowActivity extends BaseActivity {

    public ActivitySavedStatusShowBinding binding;
    public static final int DEFAULT_POSITION = 0;
    public ArrayList<DownloadItem> images;
    /**
     * Kept in a field after onCreate, so code holding this activity can reach the same instance
     * the pager shows.
     */
    public FullscreenPagerAdapter adapter;
    /**
     * Start index from the Intent; it is DEFAULT_POSITION (0) when no position extra is present.
     */
    public int currentPosition;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_saved_status_show, null, false);

        // Look up the required views; the id of the first missing one is reported
        int missingId = R.id.backBtn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
        if (backBtn != null) {
            missingId = R.id.deleteBtn;
            LinearLayout deleteBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.deleteBtn);
            if (deleteBtn != null) {
                missingId = R.id.linearAds;
                // linearAds and tool are only checked for presence; the binding does not keep
                // them.
                if (ViewBindings.findChildViewById(view, R.id.linearAds) != null) {
                    missingId = R.id.repostBtn;
                    LinearLayout repostBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.repostBtn);
                    if (repostBtn != null) {
                        missingId = R.id.shareBtn;
                        LinearLayout shareBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shareBtn);
                        if (shareBtn != null) {
                            missingId = R.id.tool;
                            if (ViewBindings.findChildViewById(view, R.id.tool) != null) {
                                missingId = R.id.viewPager;
                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (viewPager != null) {
                                    RelativeLayout root = (RelativeLayout) view;
                                    binding = new ActivitySavedStatusShowBinding(root, backBtn, deleteBtn, repostBtn,
                                            shareBtn, viewPager);
                                    setContentView(root);

                                    // null when the caller sent no images extra; the adapter
                                    // receives it unchanged.
                                    images = getIntent().getParcelableArrayListExtra("images");
                                    currentPosition = getIntent().getIntExtra("position", DEFAULT_POSITION);

                                    adapter = new FullscreenPagerAdapter(this, images);
                                    binding.viewPager.setAdapter(adapter);
                                    // ViewPager clamps this index, so a position past the end
                                    // opens the last page and a negative one opens the first.
                                    binding.viewPager.setCurrentItem(currentPosition);

                                    binding.repostBtn.setOnClickListener(new WhatsAppShareListener(this));
                                    binding.shareBtn.setOnClickListener(new ShareMediaClickListener(this));

                                    binding.deleteBtn.setOnClickListener(new DeleteClickListener(this));
                                    binding.backBtn.setOnClickListener(new SavedBackClickListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. missingId names the first missing view, for example
        // deleteBtn when both it and repostBtn are absent.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void handleBack() {
        // Back closes the viewer and returns to the screen below.
        finish();
    }
}
