/*
 * Connects to Play Billing when it is built, asks for owned in-app purchases once setup succeeds,
 * and turns a purchase of the app's single product into the stored ad-removed flag. Purchases
 * arrive in handlePurchases from onPurchasesUpdated after a buy. The startup query hands its
 * result to InAppPurchaseQuery. An unacknowledged purchase is acknowledged first, and the result
 * goes to AcknowledgeListener. All these paths share billingClient; endConnection nulls it, and
 * from then on isClientNull makes acknowledgement skip.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.LogEventFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

// InAppPurchase from Play Billing
public final class BillingHelper implements PurchasesUpdatedListener {

    /**
     * Gives the client its context and runs PurchasedTask on its UI thread.
     */
    public final Activity activity;
    /**
     * Null after endConnection; check isClientNull before touching it.
     */
    public com.android.billingclient.api.BillingClientImpl billingClient;

    public final AdPrefs prefs;

    /**
     * endConnection clears this, so later readers must expect null.
     */
    public BillingListener listener;

    public interface BillingListener {
        void onProductDetails(com.android.billingclient.api.ProductDetails result);

        void onNotPurchased();

        void onPurchased();
    }

    /**
     * Starts the connection at once. The purchase query runs only from the setup callback, so
     * ownership is unknown until that callback fires.
     */
    public BillingHelper(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.prefs = AdPrefs.getInstance(activity);

        try {
            if (activity != null) {
                billingClient = new com.android.billingclient.api.BillingClientImpl(activity, this);
            } else {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
        } catch (Exception ignored) {
        }

        if (!billingClient.isReady()) {
            try {
                billingClient.startConnection(new BillingClientStateListener() {
                    @Override
                    public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                        // Response code 0 is OK. A failed setup, or one that finishes after
                        // endConnection nulled the client, queries nothing.
                        if (billingResult.responseCode == 0 && !isClientNull()) {
                            // Query the owned in-app purchases; if the request cannot be started,
                            // log the failure and hand the error result to the listener.
                            com.android.billingclient.api.BillingClientImpl client = billingClient;
                            InAppPurchaseQuery query = new InAppPurchaseQuery(BillingHelper.this);
                            m3.h_2 logger;
                            com.android.billingclient.api.BillingResult result;
                            int reason;
                            // If the client lost its connection after setup, query gets
                            // SERVICE_DISCONNECTED without a request being tried.
                            if (!client.isReady()) {
                                logger = client.billingEventLogger;
                                result = com.android.billingclient.api.BillingResults.SERVICE_DISCONNECTED;
                                reason = 2;
                            } else {
                                // Runs the "inapp" query with a 30000 ms timeout. A non-null
                                // return means the task started and query will be called later, so
                                // no logging happens here.
                                if (client.executeAsync(new m3.y_2(client, "inapp", query), 30000L, new m3.p(client, 0, query), client.uiHandler) != null) {
                                    return;
                                }
                                result = client.currentResult();
                                logger = client.billingEventLogger;
                                reason = 25;
                            }
                            // Only the two failure paths get here. The reason code and the result
                            // both say why the query never ran.
                            logger.a(LogEventFactory.create(reason, 11, result));
                            query.queryInAppPurchases(result);
                        }
                    }

                    // The next BillingHelper (next screen or start) connects again; nothing to do here.
                    @Override
                    public void onBillingServiceDisconnected() {
                    }
                });

            } catch (Exception ignored) {
            }

        }
    }

    // PurchasesUpdatedListener: the end of a buy started by BuyClickListener. A new purchase is acknowledged
    // and then marks the ads removed (handlePurchases); a canceled or failed buy brings no purchase and changes nothing.
    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases) {
        handlePurchases(purchases);
    }

    /**
     * Returns true at the first purchase that carries the app's product id and is not in state 4,
     * whether it was already acknowledged or its acknowledgement started or failed. Later
     * purchases are not examined. A null, empty or non-matching list returns false.
     */
    public final boolean handlePurchases(List<Purchase> purchases) {
        if (purchases == null || purchases.size() <= 0) {
            return false;
        }

        for (Purchase purchase : purchases) {
            // A missing purchaseState defaults to 1 and is handled. Only state 4 is skipped.
            int purchaseState = purchase.c.optInt("purchaseState", 1);
            boolean notPending = purchaseState != 4;
            if (notPending) {
                List<String> skuList = new ArrayList<>();
                JSONObject json = purchase.c;
                // Ids come from the productIds array, or else from the single productId field. A
                // purchase with neither gives an empty list and never matches.
                if (json.has("productIds")) {
                    JSONArray jsonArray = json.optJSONArray("productIds");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            skuList.add(jsonArray.optString(i));
                        }
                    }
                } else if (json.has("productId")) {
                    skuList.add(json.optString("productId"));
                }

                if (skuList.contains("com.telvonor.status.downloadvideo.sr")) {
                    // A missing acknowledged field counts as true, so such a purchase removes ads
                    // at once with no acknowledge call.
                    if (json.optBoolean("acknowledged", true)) {
                        prefs.setAdRemoved(true);
                        // runOnUiThread puts PurchasedTask on the activity's main thread,
                        // whichever thread called this.
                        activity.runOnUiThread(new PurchasedTask(this));
                        return true;
                    }
                    // Reads "token" first, then "purchaseToken". If both are missing, the empty
                    // string fails the isEmpty check below and yields INVALID_PURCHASE_TOKEN.
                    String token = json.optString("token", json.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
                    acknowledgeParams.purchaseToken = token;

                    // Acknowledge the purchase; on an early failure log it and pass the error result on.
                    if (!isClientNull()) {
                        com.android.billingclient.api.BillingClientImpl client = billingClient;
                        AcknowledgeListener acknowledgeListener = new AcknowledgeListener(this);
                        m3.h_2 logger;
                        com.android.billingclient.api.BillingResult result;
                        int reason = 2;
                        // The checks run in order: connection, then token, then acknowledge
                        // support. The first one to fail sets the result and reason code sent to
                        // the logger and to acknowledgeListener.
                        if (!client.isReady()) {
                            logger = client.billingEventLogger;
                            result = com.android.billingclient.api.BillingResults.SERVICE_DISCONNECTED;
                        } else if (TextUtils.isEmpty(acknowledgeParams.purchaseToken)) {
                            com.google.android.gms.internal.play_billing.BillingLog.logWarning("BillingClient", "Please provide a valid purchase token.");
                            logger = client.billingEventLogger;
                            result = com.android.billingclient.api.BillingResults.INVALID_PURCHASE_TOKEN;
                            reason = 26;
                        } else if (!client.acknowledgeSupported) {
                            logger = client.billingEventLogger;
                            result = com.android.billingclient.api.BillingResults.ACKNOWLEDGE_NOT_SUPPORTED;
                            reason = 27;
                        } else {
                            // A started acknowledge task reports to acknowledgeListener later, so
                            // this returns true without logging.
                            if (client.executeAsync(new m3.q_2(client, acknowledgeParams, acknowledgeListener), 30000L, new m3.r(client, 0, acknowledgeListener), client.uiHandler) != null) {
                                return true;
                            }
                            result = client.currentResult();
                            logger = client.billingEventLogger;
                            reason = 25;
                        }
                        logger.a(LogEventFactory.create(reason, 3, result));
                        acknowledgeListener.onAcknowledgeResult(result);
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clears listener first so no later callback reaches the screen, and tears the client down
     * only when it is ready. It always leaves billingClient null, so a second call stops at the
     * null check.
     */
    public final void endConnection() {
        if (isClientNull()) return;
        listener = null;
        if (this.billingClient.isReady()) {
            com.android.billingclient.api.BillingClientImpl client = this.billingClient;
            client.billingEventLogger.b(LogEventFactory.create(12));
            // An exception in any teardown step skips the steps after it and is logged. The
            // finally block still runs.
            try {
                client.purchasesUpdatedReceiver.d();
                if (client.y != null) {
                    m3.g_2 serviceConnection = client.y;

                    synchronized (serviceConnection.a) {
                        serviceConnection.c = null;
                        serviceConnection.b = true;
                    }
                }

                if (client.y != null && client.x != null) {
                    com.google.android.gms.internal.play_billing.BillingLog.logInfo("BillingClient", "Unbinding from service.");
                    client.applicationContext.unbindService(client.y);
                    client.y = null;
                }

                client.x = null;
                // shutdownNow interrupts the executor's running tasks. The reference is then
                // dropped so the executor is not used again.
                ExecutorService executorService = client.K;
                if (executorService != null) {
                    executorService.shutdownNow();
                    client.K = null;
                }
            } catch (Exception e) {
                com.google.android.gms.internal.play_billing.BillingLog.logException("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                client.r = 3;
            }
        }

        // This also runs for a client that was not ready, which is dropped without the unbind
        // steps above.
        this.billingClient = null;

    }

    public final boolean isClientNull() {
        return billingClient == null;
    }
}
