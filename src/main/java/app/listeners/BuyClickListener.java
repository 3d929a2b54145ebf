/*
 * Drives one purchase attempt from a tap on PurchaseScreenActivity. onClick checks the network,
 * reads the activity's purchaseDetails and billingPresenter, and wraps the single product into
 * BillingFlowParams. It then tests the client's ready state and capability flags in a fixed order:
 * subscriptions, extra params, multi-item, product details, offer tokens. It builds a Bundle of
 * extras and runs BuyIntentTask or LegacyBuyIntentTask through executeAsync, waiting up to 5000
 * ms; a zero response code starts ProxyBillingActivity with the returned PendingIntent. Every
 * other outcome becomes one BillingResult that is logged through billingEventLogger before it is
 * posted.
 */
package app.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.billing.BillingHelper;
import app.component.LanguageUtils;
import com.android.billingclient.api.BillingEventLogger;
import com.android.billingclient.api.BuyIntentTask;
import com.android.billingclient.api.LegacyBuyIntentTask;
import com.android.billingclient.api.PurchasesUpdatedTask;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.LogEventFactory;
import com.google.android.gms.internal.play_billing.BillingLog;
import com.google.android.gms.internal.play_billing.BillingLogEvent;
import com.google.android.gms.internal.play_billing.ImmutableList;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.PurchaseScreenActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles a click on the purchase button. It checks the selected product, builds BillingFlowParams
 * and asks the billing client for a buy intent. Every failure is reported through
 * PurchasesUpdatedTask on the client's UI handler.
 */
public final class BuyClickListener implements View.OnClickListener {
    /**
     * Screen read on every click. Its purchaseDetails and billingPresenter are taken fresh each
     * time, so a click before either is set does nothing.
     */
    public final PurchaseScreenActivity activity;

    public BuyClickListener(PurchaseScreenActivity activity) {
        this.activity = activity;
    }

    // Builds the billing flow params for the selected product and launches the purchase flow.
    @Override
    public final void onClick(View view) {
        PurchaseScreenActivity activity = this.activity;
        // With no network, only a toast is shown: no billing call is made and no result is posted.
        if (LanguageUtils.isNetworkAvailable(activity)) {
            // The product chosen on the purchase screen; it is the only product this flow ever
            // sends.
            ProductDetails productDetails = activity.purchaseDetails;
            // If the product details are missing, or the helper has no client, the click does
            // nothing: no toast and no result.
            if (productDetails != null) {
                BillingHelper billingPresenter = activity.billingPresenter;
                // isClientNull must return false to go on, because billingPresenter.billingClient
                // is dereferenced further down without its own null check.
                if (billingPresenter != null && !billingPresenter.isClientNull()) {
                    // Only one entry is ever added, so every list-wide rule below runs over a
                    // single product and passes for it.
                    ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
                    BillingFlowParams.ProductDetailsParams.Builder builder =
                            new BillingFlowParams.ProductDetailsParams.Builder();
                    // Fields are assigned directly on the builder; the two null checks below are
                    // the only validation of them here.
                    builder.productDetails = productDetails;
                    // The offer token comes only from one-time purchase offer details. A product
                    // without them leaves the token null, and the check below throws
                    // NullPointerException.
                    if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                        builder.offerToken = productDetails.getOneTimePurchaseOfferDetails().offerToken;
                    }
                    // productDetails was just set from a non-null value, so of these two checks
                    // only the offerToken check can fail.
                    if (builder.productDetails == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    if (builder.offerToken == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    // The params object is built from the builder's productDetails and offerToken,
                    // both checked just above.
                    paramsList.add(new BillingFlowParams.ProductDetailsParams(builder));
                    // The checks and the ImmutableList below use this second list; paramsList is
                    // not read again.
                    ArrayList<BillingFlowParams.ProductDetailsParams> productParamsList = new ArrayList<>(paramsList);
                    // With the one product added above, hasProducts is always true, and the
                    // exception below is not reached.
                    boolean hasProducts = !productParamsList.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    // The first entry is the reference for both the type rule and the package-name
                    // rule.
                    BillingFlowParams.ProductDetailsParams firstParams = productParamsList.get(0);
                    // Every entry after the first must have the same product type as the first,
                    // except "play_pass_subs" entries, which may be mixed in.
                    for (int index = 0; index < productParamsList.size(); index++) {
                        BillingFlowParams.ProductDetailsParams params = productParamsList.get(index);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        // Entry 0 is the reference, so it is not compared with itself.
                        if (index != 0) {
                            ProductDetails details = params.productDetails;
                            if (!details.productType.equals(firstParams.productDetails.productType)
                                    && !details.productType.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    // optString returns "" when the key is missing, so products without a
                    // packageName compare equal to each other instead of failing.
                    String packageName = firstParams.productDetails.parsedJson.optString("packageName");
                    // The package-name rule is skipped when either the first or the current
                    // product is "play_pass_subs". The first entry always matches itself.
                    for (BillingFlowParams.ProductDetailsParams params : productParamsList) {
                        if (!firstParams.productDetails.productType.equals("play_pass_subs")
                                && !params.productDetails.productType.equals("play_pass_subs")
                                && !packageName.equals(params.productDetails.parsedJson.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    // Every field is assigned directly below, and the values chosen here decide
                    // which branches of the later capability checks can run.
                    BillingFlowParams flowParams = new BillingFlowParams();
                    // Only a non-empty packageName on the first product counts. Setting this flag
                    // later makes the request need extra params.
                    flowParams.hasPackageName = hasProducts
                            && !productParamsList.get(0).productDetails.parsedJson.optString("packageName").isEmpty();
                    flowParams.obfuscatedAccountId = null;
                    flowParams.obfuscatedProfileId = null;
                    // TextUtils.isEmpty(null) is true, so hasOldPurchase is always 0 and
                    // hasExternalTransactionId is always false. The conflict check below cannot
                    // fire with these null inputs.
                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldPurchase != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // Every update field is null or 0, so this flow never carries a subscription
                    // replacement.
                    BillingFlowParams.SubscriptionUpdateParams updateParams =
                            new BillingFlowParams.SubscriptionUpdateParams();
                    updateParams.oldPurchaseToken = null;
                    updateParams.prorationMode = 0;
                    updateParams.replacementMode = 0;
                    updateParams.originalExternalTransactionId = null;
                    flowParams.subscriptionUpdateParams = updateParams;
                    // The SKU list is empty, so every SkuDetails branch further down is passed
                    // over and only productDetailsParamsList shapes the request.
                    flowParams.skuDetailsList = new ArrayList<>();
                    // With offerPersonalized false, isOfferPersonalizedByDeveloper is never put
                    // into the extras.
                    flowParams.offerPersonalized = false;
                    flowParams.productDetailsParamsList = ImmutableList.copyOf(productParamsList);
                    // The helper's client decides every branch that follows, through its ready
                    // state and its capability flags.
                    BillingClientImpl billingClientImpl = billingPresenter.billingClient;
                    boolean ready = billingClientImpl.isReady();
                    // Taken once, so every result post below goes through the same handler.
                    Handler uiHandler = billingClientImpl.uiHandler;
                    // These three are assigned together on each failure path and used once by the
                    // shared exit after the checks.
                    BillingEventLogger logger;
                    BillingLogEvent logEvent;
                    BillingResult result;
                    // A disconnected client gives SERVICE_DISCONNECTED, which goes to the shared
                    // logging and posting step at the end.
                    if (!ready) {
                        // A client that is not ready gets no capability checks and no request is
                        // built.
                        logger = billingClientImpl.billingEventLogger;
                        result = BillingResults.SERVICE_DISCONNECTED;
                        logEvent = LogEventFactory.create(2, 2, result);
                    } else {
                        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParams.skuDetailsList);
                        ImmutableList productList = flowParams.productDetailsParamsList;
                        Iterator<SkuDetails> skuIterator = skuDetailsList.iterator();
                        // skuDetailsList is copied from a list that was just created empty, so
                        // firstSkuDetails is null and the product-details path is used.
                        SkuDetails firstSkuDetails = skuIterator.hasNext() ? skuIterator.next() : null;
                        Iterator productIterator = productList.iterator();
                        BillingFlowParams.ProductDetailsParams firstProduct =
                                (BillingFlowParams.ProductDetailsParams) (productIterator.hasNext()
                                        ? productIterator.next() : null);
                        if (firstSkuDetails != null) {
                            throw null;
                        }
                        // firstProduct is non-null because the product list was checked to be
                        // non-empty above.
                        ProductDetails firstDetails = firstProduct.productDetails;
                        // The first product's ID and type name the request; any later products
                        // would travel only in additionalSkus.
                        String productId = firstDetails.productId;
                        String productType = firstDetails.productType;
                        // The "subs" type needs the client's subscriptionsSupported flag. Other
                        // product types skip this gate.
                        if (productType.equals("subs") && !billingClientImpl.subscriptionsSupported) {
                            BillingLog.logWarning("BillingClient", "Current client doesn't support subscriptions.");
                            logger = billingClientImpl.billingEventLogger;
                            result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                            logEvent = LogEventFactory.create(9, 2, result);
                        } else {
                            BillingFlowParams.SubscriptionUpdateParams currentUpdateParams;
                            int hasExtraParams;
                            // Extra params are needed when any optional field is set. With the
                            // values above, only hasPackageName can make this 1, for example when
                            // the first product has packageName "x".
                            if (flowParams.obfuscatedAccountId == null && flowParams.obfuscatedProfileId == null
                                    && (currentUpdateParams = flowParams.subscriptionUpdateParams).originalExternalTransactionId == null
                                    && currentUpdateParams.prorationMode == 0 && currentUpdateParams.replacementMode == 0
                                    && !flowParams.hasPackageName && !flowParams.offerPersonalized) {
                                hasExtraParams = 0;
                            } else {
                                hasExtraParams = 1;
                            }
                            int failureReason;
                            // Checked right after the subscriptions gate: a client without
                            // extraParamsSupported stops here whenever hasExtraParams is 1, before
                            // the multi-item and product-details checks run.
                            if (hasExtraParams != 0 && !billingClientImpl.extraParamsSupported) {
                                BillingLog.logWarning("BillingClient",
                                        "Current client doesn't support extra params for buy intent.");
                                logger = billingClientImpl.billingEventLogger;
                                result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                failureReason = 18;
                                logEvent = LogEventFactory.create(failureReason, 2, result);
                            } else if (skuDetailsList.size() > 1 && !billingClientImpl.multiItemPurchaseSupported) {
                                // skuDetailsList is empty in this flow, so this branch is never
                                // entered; several ProductDetails entries are not gated by
                                // multiItemPurchaseSupported.
                                BillingLog.logWarning("BillingClient",
                                        "Current client doesn't support multi-item purchases.");
                                logger = billingClientImpl.billingEventLogger;
                                result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                failureReason = 19;
                                logEvent = LogEventFactory.create(failureReason, 2, result);
                            } else if (productList.isEmpty() || billingClientImpl.productDetailsSupported) {
                                // productList always holds the one product here, so this branch
                                // runs only when productDetailsSupported is true, and otherwise
                                // the final else gives PRODUCT_DETAILS_NOT_SUPPORTED. The flag
                                // read here chooses between BuyIntentTask with extras and
                                // LegacyBuyIntentTask.
                                boolean extraParamsSupported = billingClientImpl.extraParamsSupported;
                                // The proxy activity is started from the helper's activity, not
                                // from the activity field of this listener.
                                Activity launchActivity = billingPresenter.activity;
                                int launchFailureReason;
                                // Labeled block. Each failure inside breaks out with logger,
                                // result and launchFailureReason set, and the single log event
                                // after the block is built from them. Success and error-response
                                // paths return directly.
                                launch: {
                                    Callable callable;
                                    if (extraParamsSupported) {
                                        boolean pendingPurchasesEnabled = billingClientImpl.pendingPurchasesEnabled;
                                        boolean alternativeBillingEnabled = billingClientImpl.alternativeBillingEnabled;
                                        Bundle extraParams = new Bundle();
                                        // Every request on this branch carries the client's
                                        // libraryVersion under this key.
                                        extraParams.putString("playBillingLibraryVersion", billingClientImpl.libraryVersion);
                                        BillingFlowParams.SubscriptionUpdateParams flowUpdateParams =
                                                flowParams.subscriptionUpdateParams;
                                        // A non-zero replacementMode takes precedence over
                                        // prorationMode. Both use the same "prorationMode" key,
                                        // and a value of 0 leaves the key out.
                                        int replacementMode = flowUpdateParams.replacementMode;
                                        // For example, replacementMode 2 with prorationMode 1
                                        // would put 2; here both were set to 0, so the key is left
                                        // out.
                                        if (replacementMode != 0) {
                                            extraParams.putInt("prorationMode", replacementMode);
                                        } else {
                                            int prorationMode = flowUpdateParams.prorationMode;
                                            if (prorationMode != 0) {
                                                extraParams.putInt("prorationMode", prorationMode);
                                            }
                                        }
                                        if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                                            extraParams.putString("accountId", flowParams.obfuscatedAccountId);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                            extraParams.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                        }
                                        if (flowParams.offerPersonalized) {
                                            extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        // TextUtils.isEmpty(null) is true, so neither this test
                                        // nor the later literal-null tests, for oldSkuPurchaseId,
                                        // paymentsPurchaseParams and accountName, ever adds its
                                        // key.
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        // oldPurchaseToken was set to null, so oldSkuPurchaseToken
                                        // is never added; the same holds for
                                        // originalExternalTransactionId below.
                                        if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                                            extraParams.putString("oldSkuPurchaseToken",
                                                    flowParams.subscriptionUpdateParams.oldPurchaseToken);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(flowParams.subscriptionUpdateParams.originalExternalTransactionId)) {
                                            extraParams.putString("originalExternalTransactionId",
                                                    flowParams.subscriptionUpdateParams.originalExternalTransactionId);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putString("paymentsPurchaseParams", null);
                                        }
                                        // Unlike the flow params, these two flags come from the
                                        // client, so they can add their keys.
                                        if (pendingPurchasesEnabled) {
                                            extraParams.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBillingEnabled) {
                                            extraParams.putBoolean("enableAlternativeBilling", true);
                                        }
                                        // The SKU list is empty, so control always goes to the
                                        // else branch below.
                                        if (!skuDetailsList.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            new ArrayList<>();
                                            Iterator<SkuDetails> tokenIterator = skuDetailsList.iterator();
                                            if (tokenIterator.hasNext()) {
                                                tokenIterator.next();
                                                throw null;
                                            }
                                            if (!skuDetailsTokens.isEmpty()) {
                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (skuDetailsList.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                                if (1 < skuDetailsList.size()) {
                                                    skuDetailsList.get(1);
                                                    throw null;
                                                }
                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            // Capacities are size - 1 because the first product is
                                            // sent as productId and only the rest go into
                                            // additionalSkus. For example, 3 products give 2
                                            // additional entries.
                                            ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                            // Tokens and docids are collected from every product,
                                            // including the first, unlike additionalSkus.
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerTokens = new ArrayList<>();
                                            ArrayList<String> serializedDocids = new ArrayList<>();
                                            // Worked case: the single product from this click puts
                                            // one offer token into offerTokens and adds its
                                            // skuDetailsToken and serializedDocid only when they
                                            // are non-empty. It puts nothing into additionalSkus.
                                            for (int index = 0; index < productList.size(); index++) {
                                                BillingFlowParams.ProductDetailsParams params =
                                                        (BillingFlowParams.ProductDetailsParams) productList.get(index);
                                                ProductDetails details = params.productDetails;
                                                if (!details.skuDetailsToken.isEmpty()) {
                                                    skuDetailsTokens.add(details.skuDetailsToken);
                                                }
                                                // An offer token is added for every product,
                                                // including the first, so SKU_OFFER_ID_TOKEN_LIST is
                                                // always set on this branch.
                                                offerTokens.add(params.offerToken);
                                                String serializedDocid = details.serializedDocid;
                                                if (!TextUtils.isEmpty(serializedDocid)) {
                                                    serializedDocids.add(serializedDocid);
                                                }
                                                // Index 0 is already sent as productId, so only
                                                // later indices are added here.
                                                if (index > 0) {
                                                    additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productList.get(index))
                                                            .productDetails.productId);
                                                    additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productList.get(index))
                                                            .productDetails.productType);
                                                }
                                            }
                                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!serializedDocids.isEmpty()) {
                                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                            }
                                            // The two lists grow together, so one emptiness check
                                            // covers both; with one product both keys are left
                                            // out.
                                            if (!additionalSkus.isEmpty()) {
                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // Because the token list is always present for
                                        // product-details purchases, a client without
                                        // offerTokensSupported fails here with
                                        // OFFER_TOKENS_NOT_SUPPORTED.
                                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                                && !billingClientImpl.offerTokensSupported) {
                                            logger = billingClientImpl.billingEventLogger;
                                            result = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
                                            launchFailureReason = 21;
                                            break launch;
                                        }
                                        if (firstSkuDetails != null) {
                                            throw null;
                                        }
                                        // This is the same product as firstDetails, and its
                                        // packageName also decided hasPackageName earlier.
                                        ProductDetails purchasedDetails = firstProduct.productDetails;
                                        int hasSkuPackageName;
                                        // hasSkuPackageName feeds the apiVersion choice below.
                                        if (!TextUtils.isEmpty(purchasedDetails.parsedJson.optString("packageName"))) {
                                            // Set only when the first product has a packageName;
                                            // it also sets hasSkuPackageName to 1 for the version
                                            // choice.
                                            extraParams.putString("skuPackageName",
                                                    purchasedDetails.parsedJson.optString("packageName"));
                                            hasSkuPackageName = 1;
                                        } else {
                                            hasSkuPackageName = 0;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            extraParams.putString("accountName", null);
                                        }
                                        // The proxy package is read from the launching activity's
                                        // intent. A null intent is only logged and does not stop
                                        // the flow.
                                        Intent intent = launchActivity.getIntent();
                                        if (intent == null) {
                                            BillingLog.logWarning("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            // A non-empty PROXY_PACKAGE extra is copied as
                                            // proxyPackage; a missing or empty one leaves out both
                                            // proxy keys.
                                            String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                            extraParams.putString("proxyPackage", stringExtra);
                                            try {
                                                // The installed package's versionName is looked up
                                                // with a flags value of 0.
                                                extraParams.putString("proxyPackageVersion",
                                                        billingClientImpl.applicationContext.getPackageManager()
                                                                .getPackageInfo(stringExtra, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException notFound) {
                                                // A proxy package that is not installed is still
                                                // sent, with a placeholder version string.
                                                extraParams.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // The first matching capability picks the version.
                                        // productDetailsSupported with a non-empty list gives 17;
                                        // otherwise packageNameSupported plus a packageName gives
                                        // 15; otherwise 9 with pending purchases, else 6.
                                        int apiVersion = billingClientImpl.productDetailsSupported && !productList.isEmpty() ? 17
                                                : billingClientImpl.packageNameSupported && hasSkuPackageName != 0 ? 15
                                                : billingClientImpl.pendingPurchasesEnabled ? 9 : 6;
                                        // The task carries the chosen apiVersion, the first
                                        // product's ID and type, the flow params and the extras
                                        // Bundle built above. For example, a client with
                                        // productDetailsSupported and this one product always gets
                                        // 17, whatever its other flags.
                                        callable = new BuyIntentTask(billingClientImpl, apiVersion, productId, productType,
                                                flowParams, extraParams);
                                    } else {
                                        // Without extra params support, the legacy task receives
                                        // only the id and type. flowParams and the extras are not
                                        // sent.
                                        callable = new LegacyBuyIntentTask(billingClientImpl, productId, productType);
                                    }
                                    // The task runs with a 5000 ms timeout. The get below also
                                    // blocks the calling thread for up to 5 s.
                                    Future future = billingClientImpl.executeAsync(callable, 5000L, null, uiHandler);
                                    Exception timeoutException;
                                    // Timeout and cancellation both break out of this block to the
                                    // SERVICE_TIMEOUT handling after it; every other exception
                                    // goes to the outer catch and becomes SERVICE_DISCONNECTED.
                                    timeout: {
                                        try {
                                            try {
                                                // View clicks are delivered on the main thread, so
                                                // the main thread is the one that waits here for the
                                                // response.
                                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                // Code and message are read from the response Bundle
                                                // by BillingLog helpers; a code of 0 sends the flow
                                                // on to the proxy activity.
                                                int responseCode = BillingLog.getResponseCode(response, "BillingClient");
                                                String debugMessage = BillingLog.getDebugMessage(response, "BillingClient");
                                                // A non-zero response code is logged and posted as
                                                // the result, and the method returns without
                                                // starting the proxy activity.
                                                if (responseCode != 0) {
                                                    BillingLog.logWarning("BillingClient",
                                                            "Unable to buy item, Error response code: " + responseCode);
                                                    BillingResult errorResult = new BillingResult();
                                                    // The error result copies the code and message from
                                                    // the response unchanged.
                                                    errorResult.responseCode = responseCode;
                                                    errorResult.debugMessage = debugMessage;
                                                    billingClientImpl.billingEventLogger.log(
                                                            LogEventFactory.create(3, 2, errorResult));
                                                    // Thread.interrupted() clears the interrupt flag
                                                    // while checking it. An interrupted thread skips
                                                    // posting the result.
                                                    if (Thread.interrupted()) {
                                                        return;
                                                    }
                                                    uiHandler.post(new PurchasesUpdatedTask(billingClientImpl, errorResult));
                                                    return;
                                                }
                                                // The returned PendingIntent is handed to
                                                // ProxyBillingActivity, which starts the purchase
                                                // UI.
                                                Intent buyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                                                // Bundle.getParcelable returns null when BUY_INTENT
                                                // is absent, and that null is passed on as the
                                                // extra.
                                                buyIntent.putExtra("BUY_INTENT",
                                                        (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                launchActivity.startActivity(buyIntent);
                                            } catch (TimeoutException exception) {
                                                timeoutException = exception;
                                                break timeout;
                                            } catch (CancellationException exception) {
                                                timeoutException = exception;
                                                break timeout;
                                            }
                                        } catch (Exception exception) {
                                            // Catches everything else from get, such as
                                            // ExecutionException and InterruptedException, and
                                            // also any exception thrown while building or starting
                                            // the proxy intent.
                                            BillingLog.logException("BillingClient",
                                                    "Exception while launching billing flow. Try to reconnect", exception);
                                            logger = billingClientImpl.billingEventLogger;
                                            result = BillingResults.SERVICE_DISCONNECTED;
                                            launchFailureReason = 5;
                                            break launch;
                                        }
                                        // A successful launch returns here without logging or
                                        // posting a result.
                                        return;
                                    }
                                    // Reached only through break timeout, so timeoutException is
                                    // always assigned here.
                                    BillingLog.logException("BillingClient",
                                            "Time out while launching billing flow. Try to reconnect", timeoutException);
                                    logger = billingClientImpl.billingEventLogger;
                                    result = BillingResults.SERVICE_TIMEOUT;
                                    launchFailureReason = 4;
                                }
                                // One event serves all three launch failures, built from the
                                // reason and the result set on the path that broke out.
                                logEvent = LogEventFactory.create(launchFailureReason, 2, result);
                            } else {
                                // Logged as a warning before the shared exit records and posts
                                // PRODUCT_DETAILS_NOT_SUPPORTED.
                                BillingLog.logWarning("BillingClient",
                                        "Current client doesn't support purchases with ProductDetails.");
                                logger = billingClientImpl.billingEventLogger;
                                result = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                failureReason = 20;
                                logEvent = LogEventFactory.create(failureReason, 2, result);
                            }
                        }
                    }
                    // Shared exit for every failure: log the event, then post the result unless
                    // the thread was interrupted.
                    logger.log(logEvent);
                    if (!Thread.interrupted()) {
                        uiHandler.post(new PurchasesUpdatedTask(billingClientImpl, result));
                    }
                }
            }
        } else
            Toast.makeText(activity, "" + activity.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
    }

}
