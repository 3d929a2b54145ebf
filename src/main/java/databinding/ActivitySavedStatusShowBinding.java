/*
 * Holds the saved-status viewer's back button, its delete, repost and share rows and the
 * ViewPager, all stored as passed with no checks; it differs from the recent-status binding only
 * by having deleteBtn in place of saveBtn.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of activity_saved_status_show (SavedStatusShowActivity).
 */
public final class ActivitySavedStatusShowBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView backBtn;
    public final LinearLayout deleteBtn;
    public final LinearLayout repostBtn;
    public final LinearLayout shareBtn;
    public final ViewPager viewPager;

    public ActivitySavedStatusShowBinding(RelativeLayout rootView, ImageView backBtn, LinearLayout deleteBtn,
                                          LinearLayout repostBtn, LinearLayout shareBtn, ViewPager viewPager) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.deleteBtn = deleteBtn;
        this.repostBtn = repostBtn;
        this.shareBtn = shareBtn;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers get the concrete root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
