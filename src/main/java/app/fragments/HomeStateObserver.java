/*
 * Reacts to values posted to an observed LiveData by updating the home fragment's tab strip and
 * pager through its view binding. The string branch splits the value on commas by hand, parses the
 * second piece as a tab index and sets the first piece as that tab's label. A missing tab at that
 * index is ignored. The boolean branch toggles the pager's swipe input and the tab layout's
 * visibility together, so tabs are never shown while paging is locked or the reverse.
 */
package app.fragments;

import databinding.StatusTabsBinding;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/* A String "title,tabIndex" renames a tab; a Boolean shows or hides the tabs and paging. */
public final class HomeStateObserver implements androidx.lifecycle.Observer {

    public final StatusTabsFragment home;

    public HomeStateObserver(StatusTabsFragment statusTabsFragment) {
        this.home = statusTabsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (obj instanceof String) {
            List list;
            String[] delimiters = {","};
            int start = 0;
            String delimiter = delimiters[0];
            // The delimiter is a non-empty comma, so this hand-rolled split is the path taken. The
            // sequence branch below only handles an empty delimiter.
            if (!(delimiter.length() == 0)) {
                StringsKt.requireNonNegativeLimit(0);
                int index = StringsKt.indexOf((CharSequence) obj, delimiter, 0, false);
                if (index != -1) {
                    ArrayList parts = new ArrayList(10);
                    do {
                        // Each piece is the text between the end of the previous match and the
                        // next comma; for example "Videos,1" gives ["Videos", "1"].
                        parts.add(((CharSequence) obj).subSequence(start, index).toString());
                        start = delimiter.length() + index;
                        index = StringsKt.indexOf((CharSequence) obj, delimiter, start, false);
                    } while (index != -1);
                    parts.add(((CharSequence) obj).subSequence(start, ((CharSequence) obj).length()).toString());
                    list = parts;
                } else {
                    // With no comma the list has one element, so list.get(1) below throws
                    // IndexOutOfBoundsException.
                    list = CollectionsKt.listOf(((CharSequence) obj).toString());
                }
            } else {
                Sequence delimitedRanges = StringsKt.splitToSequence((CharSequence) obj, delimiters, false, 0);
                Iterable ranges = SequencesKt.asIterable(delimitedRanges);
                ArrayList rangeParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
                Iterator it = ((Iterable) ranges).iterator();
                while (it.hasNext()) {
                    rangeParts.add(it.next());
                }
                list = rangeParts;
            }
            StatusTabsBinding binding = this.home.getBinding();
            // A non-numeric second piece makes parseInt throw NumberFormatException. An
            // out-of-range index makes getTabAt return null, which is skipped.
            int tabIndex = Integer.parseInt((String) list.get(1));
            TabLayout.Tab tab = binding.tabLayout.getTabAt(tabIndex);
            if (tab != null) {
                tab.setText((CharSequence) list.get(0));
                return;
            }
            return;
        } else if (obj instanceof Boolean) {
            StatusTabsBinding binding = this.home.getBinding();
            // Only Boolean.TRUE enables. Visibility 0 is View.VISIBLE and 8 is View.GONE, so
            // hidden tabs take no layout space.
            if (Intrinsics.areEqual(obj, Boolean.TRUE)) {
                binding.viewPager.setUserInputEnabled(true);
                binding.tabLayout.setVisibility(0);
                return;
            }
            binding.viewPager.setUserInputEnabled(false);
            binding.tabLayout.setVisibility(8);
        }
    }
}
