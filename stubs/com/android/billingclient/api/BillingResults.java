// Stand-in for Google Play Billing's internal table of fixed results (Play Billing's service is not rebuilt here,
// and the app inlines the library's internals under its build's names; the app's inlined billing code, written
// against the library's internals, reads these by name). Response codes are the public BillingResponseCode values;
// the messages are this stand-in's own.
package com.android.billingclient.api;

public class BillingResults {
    public static final c_2 OK = new c_2(0, "");
    public static final c_2 USER_CANCELED = new c_2(1, "The purchase was canceled.");
    public static final c_2 ITEM_UNAVAILABLE = new c_2(4, "The requested product is not available for purchase.");
    public static final c_2 INVALID_PURCHASE_TOKEN = new c_2(5, "Invalid purchase token.");
    public static final c_2 INVALID_PRODUCT_TYPE = new c_2(5, "Invalid product type.");
    public static final c_2 ITEM_ALREADY_OWNED = new c_2(7, "The product is already owned.");
    public static final c_2 ITEM_NOT_OWNED = new c_2(8, "No purchase with this token is owned.");
    public static final c_2 ERROR = new c_2(6, "An internal error occurred.");
    public static final c_2 SERVICE_DISCONNECTED = new c_2(-1, "Service connection is disconnected.");
    public static final c_2 SERVICE_TIMEOUT = new c_2(-3, "Timeout communicating with service.");
    public static final c_2 ACKNOWLEDGE_NOT_SUPPORTED = new c_2(-2, "Client does not support acknowledging purchases.");
    public static final c_2 SUBSCRIPTIONS_NOT_SUPPORTED = new c_2(-2, "Client does not support subscriptions.");
    public static final c_2 EXTRA_PARAMS_NOT_SUPPORTED = new c_2(-2, "Client does not support extra params.");
    public static final c_2 MULTI_ITEM_NOT_SUPPORTED = new c_2(-2, "Client does not support multi-item purchases.");
    public static final c_2 OFFER_TOKENS_NOT_SUPPORTED = new c_2(-2, "Client does not support offer tokens.");
    public static final c_2 PRODUCT_DETAILS_NOT_SUPPORTED = new c_2(-2, "Client does not support ProductDetails.");
    public static final c_2 CLIENT_CONNECTING = new c_2(5, "Client is already in the process of connecting to billing service.");
    public static final c_2 CLIENT_CLOSED = new c_2(-1, "Client was already closed and can't be reused. Please create another instance.");
}
