/*
 * Builds the settings screen and handles leaving it. onCreate inflates the layout, checks that
 * every required view exists, and wraps the kept views in ActivitySettingBinding. It then hides
 * the upgrade entries if ad removal is recorded in AdPrefs and attaches a click listener to each
 * row. handleBack decides whether an interstitial plays before the screen closes. It uses a
 * back-press counter held in static AdFlags fields, so the count carries over between separate
 * openings of this screen within the same process.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.R;
import androidx.viewbinding.ViewBindings;

import shared.OptionClickListener;
import shared.ShareClickListener;

import app.listeners.GoProOrPickFolderClickListener;
import app.activities.BaseActivity;
import app.listeners.BackOrOpenWhatsAppClickListener;
import listeners.MoreAppClickListener;
import app.listeners.OpenFeedbackListener;
import app.listeners.OpenLanguageListener;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.RateUsClickListener;

import app.ads.AdCompletionCallback;
import app.ads.InterstitialManager;

import databinding.ActivitySettingBinding;

import app.billing.AdPrefs;

public class SettingActivity extends BaseActivity {

    /**
     * Assigned only after every required view has been found, so it stays null whenever onCreate
     * throws.
     */
    public ActivitySettingBinding binding;
    public float fontScale;
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // missingId is moved forward just before each lookup, so a break leaves it holding the
        // first id not found. For example, if feedback is absent, the break at its null check
        // leaves missingId equal to R.id.feedback, and the exception after the block names that
        // resource.
        int missingId = R.id.back;
        // Every view of the layout must be present, otherwise the missing id is reported
        views:
        {
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (back == null) break views;
            missingId = R.id.feedback;
            LinearLayout feedback = (LinearLayout) ViewBindings.findChildViewById(view, R.id.feedback);
            if (feedback == null) break views;
            missingId = R.id.goProVersion;
            LinearLayout goProVersion = (LinearLayout) ViewBindings.findChildViewById(view, R.id.goProVersion);
            if (goProVersion == null) break views;
            missingId = R.id.goProVersionLine;
            TextView goProVersionLine = (TextView) ViewBindings.findChildViewById(view, R.id.goProVersionLine);
            if (goProVersionLine == null) break views;
            missingId = R.id.how_to_use;
            LinearLayout howToUse = (LinearLayout) ViewBindings.findChildViewById(view, R.id.how_to_use);
            if (howToUse == null) break views;
            missingId = R.id.languages;
            LinearLayout languages = (LinearLayout) ViewBindings.findChildViewById(view, R.id.languages);
            if (languages == null) break views;
            missingId = R.id.line1;
            // line1 to line7, settings and tool are only checked for presence; they are not passed
            // into the binding and nothing here touches them again.
            if (ViewBindings.findChildViewById(view, R.id.line1) == null) break views;
            missingId = R.id.line2;
            if (ViewBindings.findChildViewById(view, R.id.line2) == null) break views;
            missingId = R.id.line3;
            if (ViewBindings.findChildViewById(view, R.id.line3) == null) break views;
            missingId = R.id.line4;
            if (ViewBindings.findChildViewById(view, R.id.line4) == null) break views;
            missingId = R.id.line5;
            if (ViewBindings.findChildViewById(view, R.id.line5) == null) break views;
            missingId = R.id.line6;
            if (ViewBindings.findChildViewById(view, R.id.line6) == null) break views;
            missingId = R.id.line7;
            if (ViewBindings.findChildViewById(view, R.id.line7) == null) break views;
            missingId = R.id.moreApp;
            LinearLayout moreApp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.moreApp);
            if (moreApp == null) break views;
            missingId = R.id.premiumText;
            TextView premiumText = (TextView) ViewBindings.findChildViewById(view, R.id.premiumText);
            if (premiumText == null) break views;
            missingId = R.id.privacy;
            LinearLayout privacy = (LinearLayout) ViewBindings.findChildViewById(view, R.id.privacy);
            if (privacy == null) break views;
            missingId = R.id.rateUs;
            LinearLayout rateUs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rateUs);
            if (rateUs == null) break views;
            missingId = R.id.settings;
            if (ViewBindings.findChildViewById(view, R.id.settings) == null) break views;
            missingId = R.id.shareApp;
            LinearLayout shareApp = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shareApp);
            if (shareApp == null) break views;
            missingId = R.id.tool;
            if (ViewBindings.findChildViewById(view, R.id.tool) == null) break views;
            missingId = R.id.version_app;
            TextView versionApp = (TextView) ViewBindings.findChildViewById(view, R.id.version_app);
            if (versionApp == null) break views;

            // The layout's root must be a RelativeLayout; any other root type fails this cast with
            // ClassCastException before binding is assigned.
            RelativeLayout root = (RelativeLayout) view;
            binding = new ActivitySettingBinding(root, back, feedback, goProVersion, goProVersionLine, howToUse,
                    languages, moreApp, premiumText, privacy, rateUs, shareApp, versionApp);
            setContentView(root);

            // The ad-removed flag is written by the billing listener in SplashActivity. When it is
            // set, all three upgrade views become GONE, so they take up no space in the list.
            if (AdPrefs.isAdRemoved()) {
                binding.goProVersionLine.setVisibility(View.GONE);
                binding.premiumText.setVisibility(View.GONE);
                binding.goProVersion.setVisibility(View.GONE);
            }
            binding.back.setOnClickListener(new BackOrOpenWhatsAppClickListener(0, this));
            binding.feedback.setOnClickListener(new OpenFeedbackListener(this));
            binding.howToUse.setOnClickListener(new OptionClickListener(1, this));
            binding.privacy.setOnClickListener(new PrivacyPolicyClickListener(this));
            binding.shareApp.setOnClickListener(new ShareClickListener(1, this));
            binding.moreApp.setOnClickListener(new MoreAppClickListener(this));
            binding.goProVersion.setOnClickListener(new GoProOrPickFolderClickListener(0, this));
            binding.rateUs.setOnClickListener(new RateUsClickListener(0, this));
            binding.languages.setOnClickListener(new OpenLanguageListener(this));
            // Reads this app's own package info with no extra flags; if the package lookup fails,
            // the version row shows the literal text "0" instead.
            try {
                binding.versionApp.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
                binding.versionApp.setText("0");
            }
            // Returning here skips the throw below, which can only be reached through one of the
            // breaks out of the labelled block.
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void handleBack() {
        // An interstitial is shown on the first back press and again once the counter reaches its limit
        if (AdFlags.settingsInterstitialEnabled) {
            // Trace with settingsAdInterval at 3: the first press sees 0, shows the ad and sets
            // the count to 1; the next two presses raise it to 2 and then 3 and simply finish; the
            // fourth sees 3 >= 3, shows the ad again and resets the count to 1.
            if (AdFlags.settingsBackCount == 0 || AdFlags.settingsBackCount >= AdFlags.settingsAdInterval) {
                AdFlags.settingsBackCount = 1;
                // finish runs only in onComplete, so the screen stays open until
                // InterstitialManager reports that the ad flow has ended.
                InterstitialManager.showInterstitial(sharedPrefs, this, new AdCompletionCallback() {
                    @Override
                    public final void onComplete() {
                        SettingActivity.this.finish();
                    }
                });
            } else {
                AdFlags.settingsBackCount++;
                finish();
            }
        } else {
            finish();
        }
    }

}
