// Stand-in for Google Mobile Ads' VideoOptions (m7.s_2; an ad service, not rebuilt here; the app calls it under
// its build's obfuscated names), built from its builder s_2.a_2 whose field a is startMuted.
package m7;

public final class s_2 {
    public final boolean startMuted;

    public s_2(a_2 builder) {
        this.startMuted = builder.a;
    }

    /** VideoOptions.Builder. */
    public static final class a_2 {
        /** startMuted */
        public boolean a = true;
    }
}
