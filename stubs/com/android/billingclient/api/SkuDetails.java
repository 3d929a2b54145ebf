// Stand-in for Google Play Billing's legacy SkuDetails (Play Billing is not served on Maven Central). The app's inlined
// launchBillingFlow code only keeps an always-empty list of them (BillingFlowParams.skuDetailsList) and uses no member,
// so this type has none.
package com.android.billingclient.api;

public class SkuDetails {
}
