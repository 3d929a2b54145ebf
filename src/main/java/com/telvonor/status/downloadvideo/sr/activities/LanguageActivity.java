/*
 * Shows a searchable list of languages and closes once one is picked. onCreate inflates the
 * layout, confirms every required view exists, builds the binding, and then connects a
 * LanguageAdapter to the RecyclerView. It fills the adapter from LanguageUtils.LANGUAGES, both in
 * its allItems list and in the shown list. After that, each edit to the search field runs a new
 * LanguageFilter over that same adapter. Back and a language click both just finish the activity.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.telvonor.status.downloadvideo.sr.R;
import app.component.LanguageUtils;
import app.activities.BaseActivity;
import app.media.LanguageAdapter;
import app.model.LanguageItem;

import databinding.ActivityLanguageBinding;

import androidx.viewbinding.ViewBindings;
import app.media.LanguageFilter;

public class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Shared between onCreate and the search watcher. The watcher reads it through the outer
     * instance and skips filtering while it is null.
     */
    public LanguageAdapter adapter;
    public ActivityLanguageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is used as it stands and later becomes the content
        // view. The cast to LinearLayout below depends on that root type.
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);

        // Look up the required views; the id of the first missing one is reported
        int missingId = R.id.edit_text_id;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edit_text_id);
        if (editText != null) {
            missingId = R.id.rv_language;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_language);
            if (recyclerView != null) {
                missingId = R.id.search_bg;
                // search_bg, search_dic_id, search_icon and tool are only checked for presence.
                // The binding keeps just the root, the edit text and the list.
                if (ViewBindings.findChildViewById(view, R.id.search_bg) != null) {
                    missingId = R.id.search_dic_id;
                    if (ViewBindings.findChildViewById(view, R.id.search_dic_id) != null) {
                        missingId = R.id.search_icon;
                        if (ViewBindings.findChildViewById(view, R.id.search_icon) != null) {
                            missingId = R.id.tool;
                            if (ViewBindings.findChildViewById(view, R.id.tool) != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new ActivityLanguageBinding(root, editText, recyclerView);
                                setContentView(root);

                                adapter = new LanguageAdapter(this, sharedPrefs);
                                // Picking a language only closes the screen; the callback's
                                // argument is not used here.
                                adapter.clickCallback = language -> {
                                    finish();
                                };
                                // A fixed size lets the RecyclerView skip re-measuring itself when
                                // its items change, such as on each filter pass.
                                binding.rvLanguage.setHasFixedSize(true);
                                binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                binding.rvLanguage.setAdapter(adapter);

                                // Fill the adapter with the full language list
                                LanguageAdapter languageAdapter = adapter;
                                ArrayList<LanguageItem> languages = LanguageUtils.LANGUAGES;
                                ArrayList<LanguageItem> allLanguages = languageAdapter.allItems;
                                // allItems is cleared before the refill, so it holds exactly one
                                // copy of the master list rather than adding to an earlier one.
                                allLanguages.clear();
                                allLanguages.addAll(languages);
                                // submitList gets a new ArrayList, so the shown list and allItems
                                // are separate list objects, and changing one list object leaves
                                // the other alone.
                                languageAdapter.submitList(new ArrayList<>(languages), null);

                                binding.editTextId.addTextChangedListener(new TextWatcher() {

                                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        LanguageAdapter current = LanguageActivity.this.adapter;
                                        if (current != null) {
                                            // A fresh filter is built for every change and is
                                            // given the whole current text, not just the edited
                                            // range. An empty field is passed on as well.
                                            new LanguageFilter(current).filter(s);
                                        }
                                    }
                                    @Override public void afterTextChanged(Editable s) {}
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. missingId then names the first missing
        // view: if search_icon is absent, the message ends with its resource name, and tool is
        // never checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBack() {
        finish();
    }
}
