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
import app.listeners.BaseActivity;
import app.media.LanguageAdapter;
import com.telvonor.status.downloadvideo.sr.model.LanguageItem;

import databinding.ActivityLanguageBinding;

import views.ViewBinds;

public class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    public LanguageAdapter adapter;
    public ActivityLanguageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);

        // Look up the required views; the id of the first missing one is reported
        int missingId = R.id.edit_text_id;
        EditText editText = (EditText) ViewBinds.findChildViewById(view, R.id.edit_text_id);
        if (editText != null) {
            missingId = R.id.rv_language;
            RecyclerView recyclerView = (RecyclerView) ViewBinds.findChildViewById(view, R.id.rv_language);
            if (recyclerView != null) {
                missingId = R.id.search_bg;
                if (ViewBinds.findChildViewById(view, R.id.search_bg) != null) {
                    missingId = R.id.search_dic_id;
                    if (ViewBinds.findChildViewById(view, R.id.search_dic_id) != null) {
                        missingId = R.id.search_icon;
                        if (ViewBinds.findChildViewById(view, R.id.search_icon) != null) {
                            missingId = R.id.tool;
                            if (ViewBinds.findChildViewById(view, R.id.tool) != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new ActivityLanguageBinding(root, editText, recyclerView);
                                setContentView(root);

                                adapter = new LanguageAdapter(this, sharedPrefs);
                                adapter.onClickCallback = language -> {
                                    finish();
                                };
                                binding.rvLanguage.setHasFixedSize(true);
                                binding.rvLanguage.setLayoutManager(new LinearLayoutManager(1));
                                binding.rvLanguage.setAdapter(adapter);

                                // Fill the adapter with the full language list
                                LanguageAdapter languageAdapter = adapter;
                                ArrayList<LanguageItem> languages = LanguageUtils.languages;
                                ArrayList<LanguageItem> allLanguages = languageAdapter.allLanguages;
                                allLanguages.clear();
                                allLanguages.addAll(languages);
                                languageAdapter.differ.submitList(new ArrayList<>(languages), null);

                                binding.editTextId.addTextChangedListener(new TextWatcher() {

                                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        LanguageAdapter current = LanguageActivity.this.adapter;
                                        if (current != null) {
                                            new LanguageAdapter.LanguageFilter(current).filter(s);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBack() {
        finish();
    }
}
