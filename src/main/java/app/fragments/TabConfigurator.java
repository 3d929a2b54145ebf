package app.fragments;

import app.billing.UtilsKt;
import app.media.TabsAdapter;

import com.google.android.material.tabs.TabLayout;

/**
 * Every tab gets its title from the adapter. Only positions 0 to 2 also log an event.
 */
public final class TabConfigurator implements com.google.android.material.tabs.d_2.b_2 {
    public final StatusTabsFragment home;

    public TabConfigurator(StatusTabsFragment statusTabsFragment) {
        this.home = statusTabsFragment;
    }

    @Override
    public final void a(TabLayout.g_2 tab, int position) {
        StatusTabsFragment home = this.home;
        TabsAdapter adapter = home.viewPagerAdapter;
        if (adapter == null) {
            // viewPagerAdapter must be set before tabs are configured; otherwise this path throws.
            te.i_2.i("viewPagerAdapter");
            throw null;
        }
        tab.a((CharSequence) adapter.titles.get(position));
        String event;
        if (position == 0) {
            event = "HOME_PHOTOS_TAB";
        } else if (position == 1) {
            event = "HOME_VIDEOS_TAB";
        } else if (position == 2) {
            event = "HOME_DOWNLOAD_TAB";
        } else {
            return;
        }
        UtilsKt.logAnalyticsEvent(home.o0(), event);
    }

}
