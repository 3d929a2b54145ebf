// Stand-in for Google Play Billing's BillingClientImpl (Play Billing's service is not rebuilt here, and the app
// inlines the library's internals under their internal names, and the real client's internals, which the app's
// billing code inlines, differ and need the Play Store's billing service). This one answers from a small store
// kept in this JVM: one catalogue product per app (id = the app's package name, type "inapp"), no purchase, and a
// buy that ends canceled, unless a test calls setNextPurchasePaid(true) first. No network. The members are named
// as the inlined code (BillingHelper, InAppPurchaseQuery, ProductDetailsQuery, BuyClickListener) reads
// them; r, x, y and K are written by the inlined endConnection. Tasks run on the calling thread (a Robolectric test sees each answer as soon as the main looper
// has run the connection answer); the real client runs them on a background pool.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.BillingLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class BillingClientImpl {
    private static final String TAG = "BillingClient";

    /** The catalogue price of the one product. */
    public static final String PRODUCT_PRICE = "$2.99";

    // ---- The stand-in store (one per JVM, like the Play account on a device). ----

    /** A purchase the store keeps, with its product type. */
    private static final class StoreEntry {
        final String productType;
        final JSONObject json;

        StoreEntry(String productType, JSONObject json) {
            this.productType = productType;
            this.json = json;
        }
    }

    private static final List<StoreEntry> storePurchases = new ArrayList<>();
    private static boolean nextPurchasePaid;
    private static BillingClientImpl buyingClient;
    private static String buyingProductId;
    private static String buyingProductType;

    /**
     * Test hook. true: the next buy ends bought (OK with a purchased, unacknowledged purchase of that product, which
     * later queries return); false: it ends canceled (USER_CANCELED, no purchase), as it does by default.
     */
    public static synchronized void setNextPurchasePaid(boolean paid) {
        nextPurchasePaid = paid;
    }

    /** Test hook: forget every purchase, a pending buy and setNextPurchasePaid. */
    public static synchronized void clearPurchases() {
        storePurchases.clear();
        nextPurchasePaid = false;
        buyingClient = null;
        buyingProductId = null;
        buyingProductType = null;
    }

    /** The purchases of one product type, as fresh copies. */
    public static synchronized List<Purchase> queryPurchases(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (StoreEntry entry : storePurchases) {
            if (entry.productType.equals(productType)) {
                try {
                    purchases.add(new Purchase(entry.json.toString()));
                } catch (JSONException e) {
                    BillingLog.logException(TAG, "Stored purchase is not valid JSON.", e);
                }
            }
        }
        return purchases;
    }

    /** Marks the purchase with this token acknowledged. */
    public static synchronized BillingResult acknowledge(String purchaseToken) {
        for (StoreEntry entry : storePurchases) {
            if (entry.json.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    entry.json.put("acknowledged", true);
                } catch (JSONException e) {
                    return BillingResults.ERROR;
                }
                return BillingResults.OK;
            }
        }
        return BillingResults.ITEM_NOT_OWNED;
    }

    /** Opens a buy of a catalogue product that is not owned yet; ProxyBillingActivity ends it (finishBuy). */
    public static synchronized Bundle startBuy(BillingClientImpl client, String productId, String productType) {
        Bundle response = new Bundle();
        if (!client.isCatalogueProduct(productId, productType)) {
            response.putInt("RESPONSE_CODE", BillingResults.ITEM_UNAVAILABLE.responseCode);
            response.putString("DEBUG_MESSAGE", BillingResults.ITEM_UNAVAILABLE.debugMessage);
            return response;
        }
        for (StoreEntry entry : storePurchases) {
            if (entry.json.optString("productId").equals(productId)) {
                response.putInt("RESPONSE_CODE", BillingResults.ITEM_ALREADY_OWNED.responseCode);
                response.putString("DEBUG_MESSAGE", BillingResults.ITEM_ALREADY_OWNED.debugMessage);
                return response;
            }
        }
        buyingClient = client;
        buyingProductId = productId;
        buyingProductType = productType;
        response.putInt("RESPONSE_CODE", 0);
        response.putString("DEBUG_MESSAGE", "");
        return response;
    }

    /**
     * Ends the open buy: bought if setNextPurchasePaid(true) was called (the purchase is stored, unacknowledged), else
     * canceled. The answer goes to the buying client's PurchasesUpdatedListener on its UI handler.
     */
    public static synchronized void finishBuy() {
        BillingClientImpl client = buyingClient;
        String productId = buyingProductId;
        String productType = buyingProductType;
        buyingClient = null;
        buyingProductId = null;
        buyingProductType = null;
        if (client == null) {
            return;
        }
        if (!nextPurchasePaid) {
            client.uiHandler.post(new PurchasesUpdatedTask(client, BillingResults.USER_CANCELED));
            return;
        }
        nextPurchasePaid = false;
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.STANDIN-" + (storePurchases.size() + 1));
            json.put("packageName", client.applicationContext.getPackageName());
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("quantity", 1);
            json.put("acknowledged", false);
            storePurchases.add(new StoreEntry(productType, json));
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(json.toString()));
            client.uiHandler.post(new PurchasesUpdatedTask(client, BillingResults.OK, purchases));
        } catch (JSONException e) {
            BillingLog.logException(TAG, "Could not build the purchase.", e);
            client.uiHandler.post(new PurchasesUpdatedTask(client, BillingResults.ERROR));
        }
    }

    // ---- The client. ----

    public final Context applicationContext;
    public final Handler uiHandler;
    public final BillingEventLogger billingEventLogger;
    public final PurchasesUpdatedReceiver purchasesUpdatedReceiver;
    public final String libraryVersion = "stand-in";

    // What the connected store supports (all of it) and what this client enabled (neither).
    public final boolean acknowledgeSupported;
    public final boolean subscriptionsSupported;
    public final boolean extraParamsSupported;
    public final boolean multiItemPurchaseSupported;
    public final boolean productDetailsSupported;
    public final boolean offerTokensSupported;
    public final boolean packageNameSupported;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int r;
    /** The bound billing service; the stand-in store needs none, so it stays null. */
    public IInterface x;
    /** The connection whose answer startConnection is waiting for. */
    public m3.g_2 y;
    /** Runs the tasks (on the calling thread, see the top comment); replaced by a new one after endConnection. */
    public ExecutorService K;

    public BillingClientImpl(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        Context application = context.getApplicationContext();
        this.applicationContext = application != null ? application : context;
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.billingEventLogger = new BillingEventLogger();
        this.purchasesUpdatedReceiver = new PurchasesUpdatedReceiver(purchasesUpdatedListener);
        // These are fixed to true here, while the real client sets such flags from what the Play
        // Store's billing service reports when it connects.
        this.acknowledgeSupported = true;
        this.subscriptionsSupported = true;
        this.extraParamsSupported = true;
        this.multiItemPurchaseSupported = true;
        this.productDetailsSupported = true;
        this.offerTokensSupported = true;
        this.packageNameSupported = true;
    }

    public boolean isReady() {
        return r == 2;
    }

    /** Connects to the stand-in store; the listener hears OK on the main looper (later, never inside this call). */
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            uiHandler.post(() -> listener.onBillingSetupFinished(BillingResults.OK));
            return;
        }
        if (r == 1) {
            listener.onBillingSetupFinished(BillingResults.CLIENT_CONNECTING);
            return;
        }
        if (r == 3) {
            listener.onBillingSetupFinished(BillingResults.CLIENT_CLOSED);
            return;
        }
        r = 1;
        y = new m3.g_2(this, listener);
        uiHandler.post(y);
    }

    /**
     * Runs task on K. If it is still running when 95% of timeoutMillis has passed, it is canceled and onTimeout runs
     * on handler. Null when the task could not be started.
     */
    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (K == null) {
            K = new CallerThreadExecutor();
        }
        Future future;
        try {
            future = K.submit(task);
        } catch (Exception e) {
            BillingLog.logException(TAG, "Async task throws exception!", e);
            return null;
        }
        // With the CallerThreadExecutor the task has already run when submit returns, so isDone is
        // true and no timeout is posted; the real client's background pool lets a slow call reach
        // onTimeout.
        if (!future.isDone() && handler != null) {
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    BillingLog.logWarning(TAG, "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95));
        }
        return future;
    }

    /** The result to give when a task could not be started. */
    public BillingResult currentResult() {
        return r == 0 || r == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }

    public boolean isCatalogueProduct(String productId, String productType) {
        return "inapp".equals(productType) && applicationContext.getPackageName().equals(productId);
    }

    /** The catalogue entries for the products asked for. */
    public List<ProductDetails> productDetails(QueryProductDetailsParams params) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (!isCatalogueProduct(product.productId, product.productType)) {
                continue;
            }
            try {
                JSONObject offer = new JSONObject();
                offer.put("formattedPrice", PRODUCT_PRICE);
                offer.put("offerIdToken", "standin-offer-" + product.productId);
                JSONObject json = new JSONObject();
                json.put("productId", product.productId);
                json.put("type", product.productType);
                json.put("skuDetailsToken", "standin-details-" + product.productId);
                json.put("oneTimePurchaseOfferDetails", offer);
                details.add(new ProductDetails(json.toString()));
            } catch (JSONException e) {
                BillingLog.logException(TAG, "Could not build the product details.", e);
            }
        }
        return details;
    }

    /** Hands finished buys to the app's PurchasesUpdatedListener until d() (endConnection) detaches it. */
    public static final class PurchasesUpdatedReceiver {
        private volatile PurchasesUpdatedListener listener;

        PurchasesUpdatedReceiver(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        public void d() {
            listener = null;
        }

        public void deliver(BillingResult result, List<Purchase> purchases) {
            PurchasesUpdatedListener current = listener;
            if (current != null) {
                current.onPurchasesUpdated(result, purchases);
            }
        }
    }

    /** An executor that runs each task on the thread that submits it; failures are logged, as a pool would keep them. */
    private static final class CallerThreadExecutor extends AbstractExecutorService {
        private volatile boolean shutdown;

        @Override
        protected <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
            return new FutureTask<T>(callable) {
                @Override
                protected void setException(Throwable t) {
                    BillingLog.logException(TAG, "Billing task failed.", t);
                    super.setException(t);
                }
            };
        }

        @Override
        public void execute(Runnable command) {
            if (shutdown) {
                throw new RejectedExecutionException("The billing executor was shut down.");
            }
            command.run();
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            shutdown = true;
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return shutdown;
        }
    }
}
