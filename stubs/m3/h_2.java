// Stand-in for Google Play Billing's internal event logger under the name m3.h_2 (Play Billing's service is not
// rebuilt here; the real one reports to the Play Store): a = a call that ended early, b = a call made.
package m3;

import com.google.android.gms.internal.play_billing.BillingLogEvent;

public abstract class h_2 {
    public abstract void a(BillingLogEvent event);

    public abstract void b(BillingLogEvent event);
}
