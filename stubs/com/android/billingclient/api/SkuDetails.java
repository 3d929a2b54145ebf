// Stand-in for Google Play Billing's legacy SkuDetails (Play Billing's service is not rebuilt here, and the app
// inlines the library's internals under their internal names). The app's inlined launchBillingFlow code only keeps an
// always-empty list of them (BillingFlowParams.skuDetailsList) and uses no member, so this type has none.
package com.android.billingclient.api;

public class SkuDetails {
}
