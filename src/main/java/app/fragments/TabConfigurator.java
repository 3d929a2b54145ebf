/*
 * Labels each tab with the title at the same position in the home fragment's pager adapter, and
 * logs an analytics event for the first three positions. A TabLayoutMediator calls it once per
 * position. The adapter must already be assigned, or an uninitialized-property exception is
 * thrown.
 */
package app.fragments;

import app.util.UtilsKt;
import app.media.TabsAdapter;

import com.google.android.material.tabs.TabLayout;

public final class TabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final StatusTabsFragment home;

    public TabConfigurator(StatusTabsFragment statusTabsFragment) {
        this.home = statusTabsFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        StatusTabsFragment home = this.home;
        TabsAdapter adapter = home.viewPagerAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        tab.setText((CharSequence) adapter.titles.get(position));
        String event;
        // Positions 0, 1 and 2 map to the photos, videos and downloads events. Any other position
        // still gets its label but logs nothing.
        if (position == 0) {
            event = "HOME_PHOTOS_TAB";
        } else if (position == 1) {
            event = "HOME_VIDEOS_TAB";
        } else if (position == 2) {
            event = "HOME_DOWNLOAD_TAB";
        } else {
            return;
        }
        UtilsKt.logAnalyticsEvent(home.requireActivity(), event);
    }

}
