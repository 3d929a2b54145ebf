package com.google.android.gms.internal.ads;

/**
 * The app's own flags, which R8 merged into this ads-named class. The remote-config values are
 * copied in by SplashConfigCallback; the rest is runtime state shared by the ad code.
 */
public final class xv {
    /** A full-screen interstitial is showing (set by InterstitialFullScreenCallback). */
    public static boolean x;
    /** An app-open ad is showing (set by AppOpenAdCallback). */
    public static boolean w;
    /** OPEN_AD_ENABLE: app-open ads allowed. */
    public static boolean y;
    /** Progress_Interstitial_Enable: a loading dialog shows for a second before an interstitial. */
    public static boolean z;
    /** INTERSTITIAL_SPLASH_ENABLE. */
    public static boolean A;
    /** Download taps counted since the last download interstitial. */
    public static int B;
    /** counterAdDownloadFirebase: every C-th download tap shows an interstitial. */
    public static long C;
    /** ImageViewBackInterstitialFirebase. */
    public static boolean D;
    /** VideoViewBackInterstitialFirebase. */
    public static boolean E;
    /** ExitInterstitialFirebase. */
    public static boolean F;
    /** TutorialsInterstitialFirebase. */
    public static boolean G;
    /** SetingsInterstitialFirebase. */
    public static boolean H;
    /** MainNativeFirebase: native ad on the home tabs. */
    public static boolean I;
    /** Settings back presses counted since the last settings interstitial. */
    public static int J;
    /** counterSettingsChange: every K-th settings back press shows an interstitial. */
    public static long K;
    /** MainExitNativeFirebase: native ad in the exit and delete dialogs. */
    public static boolean L;

    private xv() {
    }
}
