/*
 * Pages through the photos held in MediaCache.recentItems and opens on the one whose path matches
 * the intent's "path" extra. onCreate builds the pager and wires the previous, next, back, share
 * and action buttons. A page-change callback keeps currentPosition in step with the pager and
 * calls updatePageIndicator, which writes the counter and hides whichever navigation button sits
 * at an edge. handleBack may show an interstitial before the screen closes.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.R;

import java.util.ArrayList;

import app.activities.Hilt_SwipeAbleImagesActivity;
import app.listeners.ImagePagerClickListener;
import app.listeners.SwipeNextClickListener;
import app.listeners.SwipeBackClickListener;
import app.listeners.SwipeDeleteClickListener;
import app.listeners.PhotoShareClickListener;
import app.media.MediaPagerAdapter;

import app.media.MediaCache;

import app.ads.InterstitialManager;

import app.databinding.ActivitySwipeableImagesBinding;

import app.model.MediaFile;

import app.dialog.DeleteDialogHelper;
import app.util.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

import callbacks.FinishAdCallback;

public final class SwipeAbleImagesActivity extends Hilt_SwipeAbleImagesActivity {

    public ActivitySwipeableImagesBinding binding;
    public DeleteDialogHelper deleteDialogHelper;
    public MediaPagerAdapter pagerAdapter;
    public ArrayList<MediaFile> photosList;
    /**
     * Zero-based index of the visible photo; it is held at -1 only while onCreate is searching and
     * is clamped to 0 before the pager uses it.
     */
    public int currentPosition;
    public static final int INITIAL_STATE = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ActivitySwipeableImagesBinding binding = getBinding();
        TextView actionButton = binding.actionButton;

        // When UtilsKt.enabled is set, the action button shows the delete icon and label; its
        // click still goes to SwipeDeleteClickListener either way.
        if (UtilsKt.enabled) {
            actionButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.delete, 0, 0);
            actionButton.setText(getString(R.string.delete));
        }

        binding.previousButton.setOnClickListener(new ImagePagerClickListener(this, 0, binding));
        binding.nextButton.setOnClickListener(new SwipeNextClickListener(this, binding));
        ArrayList<MediaFile> recentItems = MediaCache.recentItems;
        // Throws a NullPointerException if MediaCache.recentItems is null, so the cache must be
        // filled before this screen opens.
        Intrinsics.checkNotNullParameter(recentItems, "<set-?>");
        photosList = recentItems;

        Intent intent = getIntent();
        if (intent != null) {
            // String.valueOf turns a missing extra into the text "null", which normally matches no
            // photo, leaving the position at -1.
            String path = String.valueOf(intent.getStringExtra("path"));
            // Position of the opened photo, -1 when it is not in the list
            int position = -1;
            int index = 0;
            // Linear search; the first photo whose path matches wins, so duplicate paths always
            // open at the earliest one.
            for (MediaFile photo : getPhotosList()) {
                if (Intrinsics.areEqual(photo.path, path)) {
                    position = index;
                    break;
                }
                index++;
            }
            currentPosition = position;
        }

        pagerAdapter = new MediaPagerAdapter(this, getPhotosList());
        binding.viewPager.setAdapter(pagerAdapter);
        // A path that was not found, or an intent that was absent, falls back to the first photo.
        if (currentPosition == -1) currentPosition = 0;
        // Passing false jumps to the page without a scroll animation.
        binding.viewPager.setCurrentItem(currentPosition, false);
        updatePageIndicator();
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public final void onPageSelected(int position) {
                // Both buttons are shown first and updatePageIndicator then hides the ones at an
                // edge; without this reset, a button hidden at one end would stay hidden after
                // moving away from it.
                binding.nextButton.setVisibility(View.VISIBLE);
                binding.previousButton.setVisibility(View.VISIBLE);
                currentPosition = position;
                updatePageIndicator();
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        binding.backButton.setOnClickListener(new SwipeBackClickListener(this));
        actionButton.setOnClickListener(new SwipeDeleteClickListener(this));
        binding.shareButton.setOnClickListener(new PhotoShareClickListener(this));
    }

    @Override
    public final void handleBack() {
        if (AdFlags.imageViewBackInterstitialEnabled) {
            // FinishAdCallback receives this activity, so closing is left to that callback rather
            // than done here.
            InterstitialManager.showInterstitial(getSharedPrefs(), this, new FinishAdCallback(SwipeAbleImagesActivity.this));
        } else {
            finish();
        }
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if the binding field was never set.
     */
    public final ActivitySwipeableImagesBinding getBinding() {
        ActivitySwipeableImagesBinding result = binding;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return result;
    }

    public final ArrayList<MediaFile> getPhotosList() {
        ArrayList<MediaFile> arrayList = photosList;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photosList");
        }
        return arrayList;
    }

    public final void updatePageIndicator() {
        ActivitySwipeableImagesBinding binding = getBinding();
        // The counter is one-based; for example, position 2 in a list of 5 reads "3/5". It also
        // hides next on the last page and previous on the first, and with a single photo both are
        // hidden.
        binding.pageCounter.setText((currentPosition + 1) + "/" + getPhotosList().size());
        if (currentPosition + 1 == getPhotosList().size()) {
            binding.nextButton.setVisibility(View.GONE);
        }
        if (currentPosition == 0) {
            binding.previousButton.setVisibility(View.GONE);
        }
    }
}
