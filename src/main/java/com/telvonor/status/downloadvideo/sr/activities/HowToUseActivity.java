/*
 * Displays the usage instructions: onCreate inflates the layout through its binding and gives the
 * got-it button a listener that holds this activity, while handleBack just calls finish with no
 * other cleanup.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.os.Bundle;

import app.activities.BaseActivity;
import app.listeners.HowToUseBackClickListener;

import databinding.ActivityHowToUseBinding;

/**
 * Shows how to use the app; its button closes the screen like back does.
 */
public class HowToUseActivity extends BaseActivity {
    public ActivityHowToUseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHowToUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.gotItButton.setOnClickListener(new HowToUseBackClickListener(this));
    }

    @Override
    public final void handleBack() {
        finish();
    }
}
