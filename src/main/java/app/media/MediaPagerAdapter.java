/*
 * ViewPager2 adapter that builds one StatusMediaFragment per MediaFile in the list it was given,
 * passing the item to the fragment as a Parcelable argument.
 */
package app.media;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragments.StatusMediaFragment;
import app.model.MediaFile;

import java.util.ArrayList;

public final class MediaPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is held by reference, so the count follows later changes to it once
     * notifyDataSetChanged is called.
     */
    public final ArrayList<MediaFile> mediaList;

    @Override
    public final int getItemCount() {
        return this.mediaList.size();
    }

    @Override
    public final Fragment createFragment(int pos) {
        Object obj = this.mediaList.get(pos);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mediaList[pos]");

        MediaFile item = (MediaFile) obj;

        Fragment fragment = new StatusMediaFragment();
        Bundle bundle = new Bundle();
        // The fragment must read its item back with this same "status_media_item" key.
        bundle.putParcelable("status_media_item", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    public MediaPagerAdapter(FragmentActivity fa, ArrayList<MediaFile> mediaList) {
        super(fa);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fa, "fa");
        this.mediaList = mediaList;
    }
}
