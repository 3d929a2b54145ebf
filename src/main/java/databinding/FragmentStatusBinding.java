/*
 * Holds the image tab's views: the list, its progress bar, the empty-list panel, the tutorial
 * button and the grantpermissionand11 text, all stored as passed. Its fields match
 * FragmentVideosBinding one for one.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_images (StatusFragment).
 */
public final class FragmentStatusBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView grantpermissionand11;
    public final LinearLayout isEmptyList;
    public final RecyclerView myRecyclerView0;
    public final ProgressBar progressBar;
    public final LinearLayout tutorialBtn;

    public FragmentStatusBinding(RelativeLayout rootView, TextView grantpermissionand11, LinearLayout isEmptyList,
                                 RecyclerView myRecyclerView0, ProgressBar progressBar, LinearLayout tutorialBtn) {
        this.rootView = rootView;
        this.grantpermissionand11 = grantpermissionand11;
        this.isEmptyList = isEmptyList;
        this.myRecyclerView0 = myRecyclerView0;
        this.progressBar = progressBar;
        this.tutorialBtn = tutorialBtn;
    }

    /**
     * Covariant return: callers get the RelativeLayout root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
