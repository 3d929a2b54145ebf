// Stand-in for Google Play Billing's AcknowledgePurchaseParams under its obfuscated name m3.a_2 (Play Billing's
// service is not rebuilt here; the app's inlined acknowledge code sets its field): a = the purchase token.
package m3;

public final class a_2 {
    public String a;
}
