// Stand-in for Google Play Billing's bundled ImmutableList implementation under the name b_2 (Play Billing is a
// billing service, not rebuilt here; the app inlines the library's internals under their internal names; its real
// internals differ): v is the empty list the app's inlined queryPurchases code hands on when the query could not be
// run.
package com.google.android.gms.internal.play_billing;

public final class b_2 extends ImmutableList<Object> {
    public static final b_2 v = new b_2();

    private b_2() {
        super(new Object[0]);
    }
}
