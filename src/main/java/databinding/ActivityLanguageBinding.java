/*
 * Holds the language screen's root LinearLayout, its EditText editTextId and the RecyclerView
 * rvLanguage. There is no inflate here: the constructor only stores what the caller passes,
 * without null checks, and getRoot returns the LinearLayout as a View.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_language, looked up by LanguageActivity.onCreate.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText editTextId;
    public final RecyclerView rvLanguage;

    public ActivityLanguageBinding(LinearLayout rootView, EditText editTextId, RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.editTextId = editTextId;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
