// Stand-in for Google Play Billing's internal table of fixed results under its obfuscated name f_2, as the app's
// inlined billing code reads it (Play Billing's service is not rebuilt here, and the app inlines the library's
// internals under its build's names; its real internals differ). Each field is the BillingResults entry the
// calling code stands for.
package com.android.billingclient.api;

public final class f_2 {
    /** Acknowledge is not supported by the connected service. */
    public static final BillingResult b = BillingResults.ACKNOWLEDGE_NOT_SUPPORTED;
    /** Empty product type. */
    public static final BillingResult e = BillingResults.INVALID_PRODUCT_TYPE;
    /** Empty purchase token. */
    public static final BillingResult g = BillingResults.INVALID_PURCHASE_TOKEN;
    public static final BillingResult j = BillingResults.SERVICE_DISCONNECTED;
    public static final BillingResult p = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
}
