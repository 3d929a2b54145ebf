// Stand-in for Google Play Billing's QueryProductDetailsParams under its obfuscated name e_2, with its builder
// (a_2) and Product (b_2, built by b_2.a_2), as the app's inlined queryProductDetails code fills them in. Play
// Billing's service is not rebuilt here; its real internals differ.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.ImmutableList;

public final class e_2 {
    /** The products asked for. */
    public final ImmutableList<b_2> a;

    public e_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public ImmutableList<b_2> a;
    }

    /** One product: a = product id, b = product type ("inapp", "subs"). */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
