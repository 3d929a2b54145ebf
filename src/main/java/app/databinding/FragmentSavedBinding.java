/*
 * Holds the saved-statuses fragment's views as final fields; getRoot returns the outer
 * LinearLayout.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_saved (SavedStatusFragment), named for their use: isEmptyList is emptyView,
 * myRecyclerView1 recyclerView, radio1 imagesTab and radio2 videosTab.
 */
public final class FragmentSavedBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * imagesBtn and videoBtn keep their layout ids as names and are LinearLayouts, separate from
     * the two RadioButton tabs.
     */
    public final LinearLayout imagesBtn;
    public final RecyclerView recyclerView;
    public final LinearLayout videoBtn;
    public final RadioButton imagesTab;
    public final RadioButton videosTab;
    public final TextView emptyView;

    /**
     * Constructor order differs from field order: isEmptyList comes third and videoBtn last.
     * Swapping two arguments of the same type still compiles.
     */
    public FragmentSavedBinding(LinearLayout rootView, LinearLayout imagesBtn, TextView isEmptyList,
                                RecyclerView myRecyclerView1, RadioButton radio1, RadioButton radio2,
                                LinearLayout videoBtn) {
        this.rootView = rootView;
        this.imagesBtn = imagesBtn;
        this.recyclerView = myRecyclerView1;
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
