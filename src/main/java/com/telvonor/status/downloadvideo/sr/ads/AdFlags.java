/*
 * Holds the app's ad switches and counters as mutable statics, with no instance ever made, so
 * every ad class reads and writes one shared copy. Until the remote config is copied in, every
 * boolean is false and every counter and interval is 0, which leaves each ad type switched off.
 * AppOpenManager checks both showing flags, so an app-open ad does not start while either
 * full-screen ad is up. Each tap or back-press counter pairs with its interval: an interval of 3
 * means one interstitial for every third counted action.
 */
package com.telvonor.status.downloadvideo.sr.ads;

/**
 * The ad flags. The remote-config values are copied in by SplashConfigCallback; the rest is
 * runtime state shared by the ad code.
 */
public final class AdFlags {
    /** A full-screen interstitial is showing (set by InterstitialFullScreenCallback). */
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
    /** counterAdDownloadFirebase: one download tap in this many shows an interstitial. */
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
    /** counterSettingsChange: one settings back press in this many shows an interstitial. */
    public static long settingsAdInterval;
    /** MainExitNativeFirebase: native ad in the exit and delete dialogs. */
    public static boolean exitNativeEnabled;

    /**
     * Private and empty so the class cannot be instantiated; every field is reached statically.
     */
    private AdFlags() {
    }
}
