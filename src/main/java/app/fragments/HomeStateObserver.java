package app.fragments;

import app.databinding.TabsPagerBinding;
import com.google.android.gms.internal.ads.gv2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* A String "title,tabIndex" renames a tab; a Boolean shows or hides the tabs and paging. */
public final class HomeStateObserver implements androidx.lifecycle.u_2 {

    public final StatusTabsFragment home;

    public HomeStateObserver(StatusTabsFragment statusTabsFragment) {
        this.home = statusTabsFragment;
    }

    @Override
    public final void b(Object obj) {
        te.i_2.e("item", obj);
        if (obj instanceof String) {
            List list;
            // Splits on every comma and keeps empty parts, so "a,,1" gives "a", "" and "1".
            String[] ss = {","};
            int start = 0;
            String delimiter = ss[0];
            if (!(delimiter.length() == 0)) {
                af.j_2.q(0);
                int index = af.j_2.l(0, (CharSequence) obj, delimiter, false);
                if (index != -1) {
                    ArrayList parts = new ArrayList(10);
                    do {
                        parts.add(((CharSequence) obj).subSequence(start, index).toString());
                        start = delimiter.length() + index;
                        index = af.j_2.l(start, (CharSequence) obj, delimiter, false);
                    } while (index != -1);
                    parts.add(((CharSequence) obj).subSequence(start, ((CharSequence) obj).length()).toString());
                    list = parts;
                } else {
                    list = gv2.d(((CharSequence) obj).toString());
                }
            } else {
                af.b_2 delimitedRanges = af.j_2.o((CharSequence) obj, ss, false, 0);
                ze.j_2 ranges = new ze.j_2(delimitedRanges);
                ArrayList rangeParts = new ArrayList(ke.g_2.j(ranges));
                Iterator it = ((Iterable) ranges).iterator();
                while (it.hasNext()) {
                    rangeParts.add(af.j_2.r((CharSequence) obj, (xe.c_2) it.next()));
                }
                list = rangeParts;
            }
            TabsPagerBinding binding = this.home.getBinding();
            // Only parts 0 and 1 are used. The title must contain no comma, and part 1 must be a
            // plain integer, or parseInt throws. Example: "Videos (3),1" renames tab 1 to "Videos
            // (3)".
            int parseInt = Integer.parseInt((String) list.get(1));
            TabLayout.g_2 tab = binding.tabLayout.g(parseInt);
            // If no tab is returned for the index, titles are left unchanged.
            if (tab != null) {
                tab.a((CharSequence) list.get(0));
                return;
            }
            return;
        } else if (obj instanceof Boolean) {
            TabsPagerBinding binding = this.home.getBinding();
            // Only TRUE enables swiping and shows the tabs. FALSE stops user swiping and sets the
            // tab bar to GONE (8). Other types are ignored.
            if (te.i_2.a(obj, Boolean.TRUE)) {
                binding.viewPager.setUserInputEnabled(true);
                binding.tabLayout.setVisibility(0);
                return;
            }
            binding.viewPager.setUserInputEnabled(false);
            binding.tabLayout.setVisibility(8);
        }
    }
}
