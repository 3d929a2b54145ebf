/*
 * Holds the image viewer's views as final fields, so screen code reaches them without id lookups.
 * getRoot returns the top ConstraintLayout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_swipeable_images (the image viewer), named for their use: SwipeLeft is
 * previousButton, SwipeRight nextButton, ivBackPress backButton, ivDownload actionButton, ivShare
 * shareButton, myPager viewPager and tvLimit pageCounter.
 */
public final class ActivitySwipeableImagesBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * previousButton and nextButton are AppCompatImageViews, while backButton is a plain
     * ImageView.
     */
    public final AppCompatImageView previousButton;
    public final AppCompatImageView nextButton;
    public final ImageView backButton;
    /**
     * actionButton and shareButton are TextViews, although their layout ids start with iv.
     */
    public final TextView actionButton;
    public final TextView shareButton;
    public final ViewPager2 viewPager;
    public final TextView pageCounter;

    /**
     * Parameters keep the layout ids as names, and their order matches the field order.
     */
    public ActivitySwipeableImagesBinding(ConstraintLayout root, AppCompatImageView swipeLeft, AppCompatImageView swipeRight,
                           ImageView ivBackPress, TextView ivDownload, TextView ivShare, ViewPager2 myPager,
                           TextView tvLimit) {
        this.root = root;
        this.previousButton = swipeLeft;
        this.nextButton = swipeRight;
        this.backButton = ivBackPress;
        this.actionButton = ivDownload;
        this.shareButton = ivShare;
        this.viewPager = myPager;
        this.pageCounter = tvLimit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
