/*
 * Main screen that hosts the status tabs and asks before exiting. onCreate first stores the saved
 * status type in UriConstants.resultLiveData, because the header icon choice and
 * refreshMessengerIcon both read it afterwards. It then connects the settings, menu, premium and
 * icon buttons to their listeners and adds a StatusTabsFragment into fragmentLoad. handleBack
 * builds an exit dialog from exit_dialog and loads a native ad into it only when ads are not
 * removed and a network is present. The dialog is kept in alertDialog and read back through
 * getAlertDialog.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.AppClass;
import com.telvonor.status.downloadvideo.sr.R;
import app.billing.AdPrefs;
import app.storage.UriConstants;
import app.component.LanguageUtils;
import app.fragments.StatusTabsFragment;
import app.activities.Hilt_MainStatusActivity;
import app.listeners.MainStatusCloseListener;
import app.listeners.ExitCancelClickListener;
import app.listeners.OpenSettingsListener;
import app.listeners.PopupMenuClickListener;
import app.listeners.PurchaseClickListener;
import app.listeners.WhatsAppOpenListener;

import app.databinding.MainStatusBinding;

import androidx.viewbinding.ViewBindings;

public final class MainStatusActivity extends Hilt_MainStatusActivity {
    public MainStatusBinding binding;
    public AlertDialog alertDialog;
    /**
     * Registered in the constructor because result registration must happen before the activity
     * starts. Its callback only reads the returned Intent.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    public MainStatusActivity() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    result.getData();
                });
    }

    @Override
    public final void handleBack() {
        // A new builder and a new layout are made on every back press, so each press creates a
        // fresh dialog and replaces alertDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.exit_dialog, null, false);

        // Look up the required views; the id of the first missing one is reported
        int missingId = R.id.btnNegative;
        TextView negativeButton = (TextView) ViewBindings.findChildViewById(dialogView, R.id.btnNegative);
        if (negativeButton != null) {
            missingId = R.id.btnPositive;
            TextView positiveButton = (TextView) ViewBindings.findChildViewById(dialogView, R.id.btnPositive);
            if (positiveButton != null) {
                missingId = R.id.nativeAds;
                FrameLayout nativeAds = (FrameLayout) ViewBindings.findChildViewById(dialogView, R.id.nativeAds);
                if (nativeAds != null) {
                    missingId = R.id.tvMessage;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvMessage);
                    if (messageView != null) {
                        missingId = R.id.tvTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.tvTitle);
                        if (titleView != null) {
                            // Every lookup succeeded. The root is cast to ConstraintLayout and
                            // later handed to the dialog as its view.
                            ConstraintLayout dialogRoot = (ConstraintLayout) dialogView;
                            titleView.setText(getString(R.string.exit));
                            messageView.setText(getString(R.string.are_you));
                            positiveButton.setText(getString(R.string.yes));
                            negativeButton.setText(getString(R.string.no));
                            try {
                                // Passed as the first argument to loadNativeAd; it is always true
                                // here.
                                boolean isFixSize = true;
                                getSharedPrefs();
                                // The ad loads only when ads are not removed and a network is
                                // available. Otherwise the slot is set to GONE, so it takes no
                                // space in the dialog.
                                if (!AdPrefs.isAdRemoved() && LanguageUtils.isNetworkAvailable(this)) {
                                    nativeAdLoader.loadNativeAd(isFixSize, AdFlags.exitNativeEnabled, nativeAds, getString(R.string.nativeid));
                                } else {
                                    nativeAds.setVisibility(View.GONE);
                                }
                            }  catch (Exception e) {}
                            positiveButton.setOnClickListener(new MainStatusCloseListener(this));
                            negativeButton.setOnClickListener(new ExitCancelClickListener(this));
                            // alertDialog must be assigned before the getAlertDialog calls below,
                            // which would otherwise return null.
                            alertDialog = builder.create();
                            getAlertDialog().setView(dialogRoot);
                            getAlertDialog().setCancelable(true);
                            // The back key can cancel the dialog, but a tap outside it cannot.
                            getAlertDialog().setCanceledOnTouchOutside(false);
                            Window dialogWindow = getAlertDialog().getWindow();
                            if (dialogWindow != null) {
                                // getWindow can return null, so the white background is set only
                                // when a window exists.
                                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                            }
                            getAlertDialog().show();

                            return;
                        }
                    }
                }
            }
        }

        // Reached only if one of the five lookups failed. missingId names the first missing view:
        // with tvMessage absent, the message reports tvMessage even if tvTitle is also absent.
        String message = "Missing required view with ID: ";
        String resourceName = dialogView.getResources().getResourceName(missingId);
        message = message.concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MutableLiveData<Integer> resultLiveData = UriConstants.resultLiveData;
        getSharedPrefs();
        // STATUS_DATA_TYPE defaults to 1 when nothing was saved. It is stored before the icon
        // choice below reads the same live data.
        resultLiveData.setValue(AdPrefs.prefs.getInt("STATUS_DATA_TYPE", 1));
        setContentView(binding.rootView);
        try {
            AppClass.getInstance().initialize();
        } catch (Exception e) {}
        OpenSettingsListener settingsListener = new OpenSettingsListener(this);
        binding.settingsButton.setOnClickListener(settingsListener);
        PopupMenuClickListener menuListener = new PopupMenuClickListener(this);
        binding.menuButton.setOnClickListener(menuListener);
        PurchaseClickListener purchaseListener = new PurchaseClickListener(this);
        binding.premiumButton.setOnClickListener(purchaseListener);

        // Pick the app icon matching the selected status source
        Integer value = UriConstants.resultLiveData.getValue();
        // 3 gives gb_whatsapp, 2 gives business_whatsapp, and null or any other value gives
        // whatsapp. With the default of 1, the plain whatsapp icon is shown.
        int iconRes = value == null || value.intValue() != 3
                ? value == null || value.intValue() != 2 ? R.drawable.whatsapp
                : R.drawable.business_whatsapp
                : R.drawable.gb_whatsapp;
        ImageView whatsappIcon = binding.whatsappIcon;
        whatsappIcon.setImageResource(iconRes);
        WhatsAppOpenListener whatsAppListener = new WhatsAppOpenListener(this);
        whatsappIcon.setOnClickListener(whatsAppListener);
        StatusTabsFragment tabsFragment = new StatusTabsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragmentLoad, tabsFragment, null);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // cost of the transaction possibly being lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns the dialog from the latest handleBack, or null before the first back press.
     */
    public final AlertDialog getAlertDialog() {
        return alertDialog;
    }

    /**
     * Shows the icon of the messenger whose statuses are listed (resultLiveData: 2 Business, 3 GB,
     * anything else WhatsApp), as onCreate does; the source menu calls it after a switch.
     */
    public final void refreshMessengerIcon() {
        Integer value = UriConstants.resultLiveData.getValue();
        binding.whatsappIcon.setImageResource(value == null || value.intValue() != 3
                ? value == null || value.intValue() != 2 ? R.drawable.whatsapp
                : R.drawable.business_whatsapp
                : R.drawable.gb_whatsapp);
    }
}
