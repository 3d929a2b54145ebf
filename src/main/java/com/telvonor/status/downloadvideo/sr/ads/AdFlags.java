package com.telvonor.status.downloadvideo.sr.ads;

/**
 * The app's own flags, which R8 merged into this ads-named class. The remote-config values are
 * copied in by SplashConfigCallback; the rest is runtime state shared by the ad code.
 */
public final class AdFlags {
    /** A full-screen interstitial is showing (set by AppOpenFullScreenCallback). */
    public static boolean interstitialShowing;
    /** An app-open ad is showing (set by AppOpenAdCallback). */
    public static boolean appOpenAdShowing;
    /** OPEN_AD_ENABLE: app-open ads allowed. */
    public static boolean openAdEnabled;
    /** Progress_Interstitial_Enable: a loading dialog shows for a second before an interstitial. */
    public static boolean progressInterstitialEnabled;
    /** INTERSTITIAL_SPLASH_ENABLE. */
    public static boolean splashInterstitialEnabled;
    /** Download taps counted since the last download interstitial. */
    public static int downloadTapCount;
    /** counterAdDownloadFirebase: every C-th download tap shows an interstitial. */
    public static long downloadAdInterval;
    /** ImageViewBackInterstitialFirebase. */
    public static boolean imageViewBackInterstitialEnabled;
    /** VideoViewBackInterstitialFirebase. */
    public static boolean videoViewBackInterstitialEnabled;
    /** ExitInterstitialFirebase. */
    public static boolean exitInterstitialEnabled;
    /** TutorialsInterstitialFirebase. */
    public static boolean tutorialsInterstitialEnabled;
    /** SetingsInterstitialFirebase. */
    public static boolean settingsInterstitialEnabled;
    /** MainNativeFirebase: native ad on the home tabs. */
    public static boolean mainNativeEnabled;
    /** Settings back presses counted since the last settings interstitial. */
    public static int settingsBackCount;
    /** counterSettingsChange: every K-th settings back press shows an interstitial. */
    public static long settingsAdInterval;
    /** MainExitNativeFirebase: native ad in the exit and delete dialogs. */
    public static boolean exitNativeEnabled;

    private AdFlags() {
    }
}
