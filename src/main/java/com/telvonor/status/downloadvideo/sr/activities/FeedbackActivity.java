/*
 * Collects user feedback on a form whose state lives in this activity's public fields. onCreate
 * inflates the layout, then gives each issue check box and the submit button a listener that holds
 * this activity. Those listeners read and change binding, selectedIssues, otherIssueChecked and
 * messageBuilder directly. A submit click ends in submitFeedback, which hands sending to
 * FeedbackSendListener, and back just finishes the activity.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.os.Bundle;

import java.util.ArrayList;

import app.activities.BaseActivity;
import app.listeners.SavingIssueCheckListener;
import app.listeners.NotShowingIssueCheckListener;
import app.listeners.FeedbackSendListener;
import app.listeners.FeedbackSubmitClickListener;
import app.listeners.OtherIssueToggleListener;

import databinding.ActivityFeedbackBinding;

/**
 * Feedback screen: the checked issues (and the "other issues" text) go into an e-mail.
 */
public class FeedbackActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public ActivityFeedbackBinding binding;
    /** The checked issue texts, in the order they were checked; FeedbackSendListener mails them. */
    public final ArrayList<String> selectedIssues = new ArrayList<>();
    public boolean otherIssueChecked;
    public final StringBuilder messageBuilder = new StringBuilder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listeners below are built, because each one is handed
        // this activity and reaches the form's views through binding.
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.f1Check.setOnCheckedChangeListener(new NotShowingIssueCheckListener(this));
        binding.f2Check.setOnCheckedChangeListener(new SavingIssueCheckListener(this));
        binding.otherIssueCheck.setOnCheckedChangeListener(new OtherIssueToggleListener(this));
        binding.submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
    }

    /**
     * Run by FeedbackSubmitClickListener: FeedbackSendListener builds and sends the mail.
     */
    public final void submitFeedback() {
        // Passes submitButton as the clicked view, so sending runs through the same onClick path
        // that listener uses for a real click.
        new FeedbackSendListener(this).onClick(binding.submitButton);
    }

    @Override
    public final void handleBack() {
        finish();
    }
}
