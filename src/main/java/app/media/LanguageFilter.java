/*
 * Filters the language adapter's full list by a case-insensitive substring of the name.
 * performFiltering builds the match list from allItems on the Filter's worker thread.
 * publishResults then hands that list to submitList on the main thread, where it is diffed against
 * the shown list.
 */
package app.media;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.model.LanguageItem;

public final class LanguageFilter extends Filter {
    public final LanguageAdapter adapter;

    public LanguageFilter(LanguageAdapter languageAdapter) {
        this.adapter = languageAdapter;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        try {
            this.adapter.submitList((ArrayList) filterResults.values, null);
        } catch (Exception unused) {
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        ArrayList results = new ArrayList();
        boolean isEmpty = charSequence.toString().isEmpty();
        LanguageAdapter languageAdapter = this.adapter;
        // An empty query copies the whole list. A query of only spaces is not empty, but it trims
        // to "" and so also matches every name.
        if (isEmpty) {
            results.addAll(languageAdapter.allItems);
        } else {
            String query = charSequence.toString().toLowerCase(Locale.ROOT).trim();
            Iterator<LanguageItem> it = languageAdapter.allItems.iterator();
            while (it.hasNext()) {
                LanguageItem language = it.next();
                if (language.name.toLowerCase(Locale.ROOT).contains(query)) {
                    results.add(language);
                }
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = results;
        return filterResults;
    }
}
