package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_swipeable_images (the image viewer). The viewer reads SwipeLeft as
 * previousButton, SwipeRight as nextButton, ivBackPress as backButton, ivDownload as actionButton,
 * ivShare as shareButton, myPager as viewPager and tvLimit as pageCounter.
 */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView swipeLeft;
    public final AppCompatImageView previousButton;
    public final AppCompatImageView swipeRight;
    public final AppCompatImageView nextButton;
    public final ImageView ivBackPress;
    public final ImageView backButton;
    public final TextView ivDownload;
    public final TextView actionButton;
    public final TextView ivShare;
    public final TextView shareButton;
    public final ViewPager2 myPager;
    public final ViewPager2 viewPager;
    public final TextView tvLimit;
    public final TextView pageCounter;

    public ActivityBinding(ConstraintLayout root, AppCompatImageView swipeLeft, AppCompatImageView swipeRight,
                           ImageView ivBackPress, TextView ivDownload, TextView ivShare, ViewPager2 myPager,
                           TextView tvLimit) {
        this.root = root;
        this.swipeLeft = swipeLeft;
        this.previousButton = swipeLeft;
        this.swipeRight = swipeRight;
        this.nextButton = swipeRight;
        this.ivBackPress = ivBackPress;
        this.backButton = ivBackPress;
        this.ivDownload = ivDownload;
        this.actionButton = ivDownload;
        this.ivShare = ivShare;
        this.shareButton = ivShare;
        this.myPager = myPager;
        this.viewPager = myPager;
        this.tvLimit = tvLimit;
        this.pageCounter = tvLimit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
