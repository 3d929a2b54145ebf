/*
 * Lets DiffUtil match language rows by name and detect changed rows by flag, name and code.
 */
package app.component;

import androidx.recyclerview.widget.DiffUtil;

import app.model.LanguageItem;

/**
 * Diff callback of the language list. Rows are matched by name, since the codes are not unique
 * (both Chinese entries use "zh").
 */
public final class LanguageDiff extends DiffUtil.ItemCallback<LanguageItem> {
    /**
     * Stateless, so one shared instance serves every list.
     */
    public static final LanguageDiff INSTANCE = new LanguageDiff();

    @Override
    public boolean areItemsTheSame(LanguageItem oldItem, LanguageItem newItem) {
        return oldItem.name.equals(newItem.name);
    }

    @Override
    public boolean areContentsTheSame(LanguageItem oldItem, LanguageItem newItem) {
        // A row whose name matches but whose code or flag differs is kept in place and rebound
        // rather than replaced.
        return oldItem.flagResId == newItem.flagResId && oldItem.name.equals(newItem.name)
                && oldItem.code.equals(newItem.code);
    }
}
