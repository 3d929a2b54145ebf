// Stand-in for Google Play Billing's bundled ImmutableList under its obfuscated name g4_2, as the app's inlined
// billing code calls it (Play Billing's service is not rebuilt here, and the app inlines the library's internals
// under its build's names; its real internals differ): x = ImmutableList.copyOf, s = the empty list's iterator.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public final class g4_2 {
    public static final e4_2 s = new e4_2(b_2.v, 0);

    public static ImmutableList x(Collection collection) {
        return ImmutableList.copyOf(collection);
    }
}
