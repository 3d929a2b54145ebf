package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_saved (SavedStatusFragment). The tab listeners name radio1, radio2 and
 * isEmptyList imagesTab, videosTab and emptyView: the same views.
 */
public final class FragmentSavedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout imagesBtn;
    public final TextView isEmptyList;
    public final RecyclerView myRecyclerView1;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final LinearLayout videoBtn;
    public final RadioButton imagesTab;
    public final RadioButton videosTab;
    public final TextView emptyView;

    public FragmentSavedBinding(LinearLayout rootView, LinearLayout imagesBtn, TextView isEmptyList,
                                RecyclerView myRecyclerView1, RadioButton radio1, RadioButton radio2,
                                LinearLayout videoBtn) {
        this.rootView = rootView;
        this.imagesBtn = imagesBtn;
        this.isEmptyList = isEmptyList;
        this.myRecyclerView1 = myRecyclerView1;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.videoBtn = videoBtn;
        this.imagesTab = radio1;
        this.videosTab = radio2;
        this.emptyView = isEmptyList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
