/*
 * Paywall screen that sells ad removal and reports the result to its caller. onCreate creates a
 * BillingHelper with this activity as its BillingListener, then inflates and checks the layout.
 * The helper calls onProductDetails to show the price, and onPurchased or onNotPurchased to update
 * the AdPrefs ad-removed flag. A purchase returns RESULT_OK with isPurchased set to true and
 * closes the screen.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvonor.status.downloadvideo.sr.R;
import app.billing.AdPrefs;
import app.billing.BillingHelper;
import app.activities.BaseActivity;
import app.listeners.PurchaseBackClickListener;
import app.listeners.BuyClickListener;

import databinding.ActivityPurchaseScreenBinding;

import androidx.viewbinding.ViewBindings;

public class PurchaseScreenActivity extends BaseActivity implements BillingHelper.BillingListener {
    public BillingHelper billingPresenter;
    public static final int DEFAULT_POSITION = 0;
    public ActivityPurchaseScreenBinding binding;

    /**
     * Stays null until product details arrive, and after that holds the last non-null details
     * given to onProductDetails.
     */
    public com.android.billingclient.api.ProductDetails purchaseDetails = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with this activity as both context and listener. The callbacks below are how it
        // reports back.
        billingPresenter = new BillingHelper(this, this);
        View view = getLayoutInflater().inflate(R.layout.activity_purchase_screen, null, false);

        // Look up the required views; the id of the first missing one is reported
        int missingId = R.id.button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = R.id.imageView;
            // imageView, imageView5, textView3, textView431 and textView5 are only checked for
            // presence. The binding keeps the root, the buy button, the cancel icon and the price
            // text.
            if (ViewBindings.findChildViewById(view, R.id.imageView) != null) {
                missingId = R.id.imageView5;
                if (ViewBindings.findChildViewById(view, R.id.imageView5) != null) {
                    missingId = R.id.ivCancel;
                    ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCancel);
                    if (ivCancel != null) {
                        missingId = R.id.textView3;
                        if (ViewBindings.findChildViewById(view, R.id.textView3) != null) {
                            missingId = R.id.textView43;
                            TextView textView43 = (TextView) ViewBindings.findChildViewById(view, R.id.textView43);
                            if (textView43 != null) {
                                missingId = R.id.textView431;
                                if (ViewBindings.findChildViewById(view, R.id.textView431) != null) {
                                    missingId = R.id.textView5;
                                    if (ViewBindings.findChildViewById(view, R.id.textView5) != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new ActivityPurchaseScreenBinding(root, button, ivCancel, textView43);
                                        setContentView(root);

                                        binding.ivCancel.setOnClickListener(new PurchaseBackClickListener(this));
                                        binding.button.setOnClickListener(new BuyClickListener(this));
                                        return;
                                    }
                                }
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
    public final void onProductDetails(com.android.billingclient.api.ProductDetails result) {
        // A null result leaves both the stored details and the price text unchanged. Details
        // without a one-time offer are stored but show no price.
        if (result != null) {
            purchaseDetails = result;
            if (result.getOneTimePurchaseOfferDetails() != null) {
                String formattedPrice = result.getOneTimePurchaseOfferDetails().formattedPrice;
                binding.textView43.setText(formattedPrice);
            }
        }
    }

    @Override
    public final void onNotPurchased() {
        // Clears the flag that the main screen's exit dialog checks before it loads a native ad.
        AdPrefs.setAdRemoved(false);
    }

    @Override
    public final void onPurchased() {
        // The flag is written before the result is set, so anything reading AdPrefs after this
        // screen closes sees ads removed.
        AdPrefs.setAdRemoved(true);

        Intent intent = new Intent();
        intent.putExtra("isPurchased", true);

        // RESULT_OK and the isPurchased extra are sent only on a purchase. Leaving any other way
        // finishes without a result, which the caller receives as RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void handleBack() {
        finish();
    }
}
