/*
 * Holds the recent-status viewer's back button, its repost, save and share rows and the ViewPager
 * that pages through the statuses, all stored as passed with no checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of activity_recent_status_show (RecentStatusShowActivity).
 */
public final class ActivityRecentStatusShowBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView backBtn;
    public final LinearLayout repostBtn;
    public final LinearLayout saveBtn;
    public final LinearLayout shareBtn;
    public final ViewPager viewPager;

    public ActivityRecentStatusShowBinding(RelativeLayout rootView, ImageView backBtn, LinearLayout repostBtn,
                                           LinearLayout saveBtn, LinearLayout shareBtn, ViewPager viewPager) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.repostBtn = repostBtn;
        this.saveBtn = saveBtn;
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
