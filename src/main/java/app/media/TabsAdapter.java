/*
 * Backs a ViewPager2 with an ordered list of fragments and a parallel list of tab titles;
 * addFragment appends to both, so titles at index i names the page at index i. createFragment
 * hands back the stored instance instead of building a new one, and the page count is the fragment
 * list size.
 */
package app.media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.fragments.BaseStatusFragment;
import checks.NullChecks;

public final class TabsAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList();
        this.titles = new ArrayList();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // A position at or past the list size throws IndexOutOfBoundsException.
        return (Fragment) this.fragments.get(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.fragments.size();
    }

    public final void addFragment(BaseStatusFragment baseStatusFragment, String title) {
        // The title is checked before either list changes.
        NullChecks.checkNotNullParameter("title", title);
        this.fragments.add(baseStatusFragment);
        this.titles.add(title);
    }
}
