/*
 * Lists languages with a flag, a name and a selected mark, and switches the app language when a
 * row is tapped. The chosen name is read once in the constructor from AdPrefs' preferences under
 * "LangString", defaulting to "English". Each row's name is compared to it to pick the mark icon.
 * A tap on another language stores its name under that key, sets the locale from the item's code,
 * starts MainStatusActivity with CLEAR_TOP, and then calls the click callback. LanguageFilter sets
 * the shown list through submitList, searching allItems.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.telvonor.status.downloadvideo.sr.databinding.RowLanguageLayoutBinding;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.LanguageActivity;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

import java.util.ArrayList;

import app.billing.AdPrefs;
import app.component.LanguageDiff;
import app.component.LocaleHelper;
import app.model.LanguageItem;
import androidx.viewbinding.ViewBindings;

public final class LanguageAdapter extends ListAdapter<LanguageItem, RecyclerView.ViewHolder> implements Filterable {
    /**
     * Stays null unless set from outside. While it is null, taps do nothing.
     */
    public LanguageClickCallback clickCallback;
    public final Context context;
    /**
     * The full list the filter searches. It starts empty and this class never adds to it, so
     * callers fill it before filtering.
     */
    public final ArrayList<LanguageItem> allItems;
    /**
     * Fixed at construction. A later pick changes neither the marks nor the same-language check in
     * the tap handler until a new adapter is made.
     */
    public final String selectedLanguage;

    public LanguageAdapter(Context context, AdPrefs adPrefs) {
        super(LanguageDiff.INSTANCE);
        this.context = context;
        // getClass only throws if adPrefs is null. The value itself is read through the static
        // AdPrefs.prefs.
        adPrefs.getClass();
        this.selectedLanguage = AdPrefs.prefs.getString("LangString", "English");
        this.allItems = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_language_layout, recyclerView, false);
        // i tracks the id being checked, so the exception names the first child view missing from
        // the inflated row.
        int i = R.id.ivFlag;
        ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFlag);
        if (ivFlag != null) {
            i = R.id.ivSelected;
            ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelected);
            if (ivSelected != null) {
                i = R.id.txtLanguage;
                TextView txtLanguage = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtLanguage);
                if (txtLanguage != null) {
                    return new LanguageViewHolder(new RowLanguageLayoutBinding((ConstraintLayout) inflate, ivFlag, ivSelected, txtLanguage));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        LanguageItem item = getItem(position);
        RowLanguageLayoutBinding binding = languageViewHolder.binding;
        ((ImageView) binding.ivFlag).setImageResource(item.flagResId);
        ((TextView) binding.txtLanguage).setText(item.name);
        if (selectedLanguage.equals(item.name)) {
            ((ImageView) binding.ivSelected).setImageResource(R.drawable.ic_language_selected);
        } else {
            ((ImageView) binding.ivSelected).setImageResource(R.drawable.ic_unselected);
        }
    }

    @Override
    public final Filter getFilter() {
        return new LanguageFilter(this);
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final RowLanguageLayoutBinding binding;

        public LanguageViewHolder(RowLanguageLayoutBinding binding) {
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;
            ((ConstraintLayout) binding.rootView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LanguageViewHolder holder = LanguageViewHolder.this;
                    int position = holder.getAdapterPosition();
                    // NO_POSITION: the holder is not bound to a position
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    LanguageAdapter adapter = LanguageAdapter.this;
                    // Tapping the language that is already chosen does nothing.
                    if (adapter.selectedLanguage.equals(adapter.getItem(position).name)) {
                        return;
                    }
                    LanguageClickCallback callback = adapter.clickCallback;
                    // Taps are ignored while no callback is set. The adapter's context must be a
                    // LanguageActivity, or the cast below throws.
                    if (callback != null) {
                        LanguageItem item = adapter.getItem(position);
                        LanguageActivity activity = (LanguageActivity) context;
                        AdPrefs adPrefs = activity.sharedPrefs;
                        String name = item.name;
                        adPrefs.getClass();
                        // apply writes to disk in the background, but the in-memory preferences
                        // hold the new name at once.
                        AdPrefs.prefs.edit().putString("LangString", name).apply();
                        LocaleHelper.setLocale(activity, item.code);
                        // With CLEAR_TOP, if MainStatusActivity is already in the task, the
                        // activities above it are closed, this LanguageActivity among them.
                        activity.startActivity(new Intent(activity, MainStatusActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        callback.onLanguageClick(item);
                    }
                }
            });
        }
    }

    /**
     * Told about a picked language once it is stored and the main screen restarts.
     */
    public interface LanguageClickCallback {
        void onLanguageClick(LanguageItem language);
    }
}
