/*
 * Holds the tabs screen's root, the FrameLayout that receives the native ad, the TabLayout, and
 * the ViewPager2 that pages the tabs, all stored as passed.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_home (the tabs screen). adContainer is the native ad slot nativeAds.
 */
public final class StatusTabsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The nativeAds argument is stored as adContainer; nothing is looked up or null-checked here.
     */
    public StatusTabsBinding(ConstraintLayout root, FrameLayout nativeAds, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.adContainer = nativeAds;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
