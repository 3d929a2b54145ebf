/*
 * Runs the app's single interstitial slot through static state shared with its tasks and its load
 * callback. loadInterstitial starts one request at a time, and InterstitialLoadCallback stores the
 * result in interstitialAd. showInterstitial records the caller's AdCompletionCallback and hands
 * off to showAdOrFallback. That method attaches an InterstitialFullScreenCallback and shows the
 * ad, either after a loading dialog through LoadingDialogTask or at once through showOrFinish.
 * When an ad cannot be shown, each show path calls onComplete instead, so callers continue either
 * way.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.R;

import app.billing.AdPrefs;
import app.component.LanguageUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages interstitial ad display.
 * Handles loading, displaying with loading dialog, and completion callback.
 */
public final class InterstitialManager {

    /**
     * Null until a load succeeds; loadInterstitial only requests when it is null, and
     * InterstitialLoadCallback resets it to null on failure.
     */
    public static InterstitialAd interstitialAd = null;
    /**
     * Completion target read by showOrSkip, showOrFinish, LoadingDialogTask, CallbackRunTask and
     * InterstitialResetTask; in this class it is set only by showInterstitial when an ad is ready.
     */
    public static AdCompletionCallback callback;
    /**
     * False while a request is in flight; both InterstitialLoadCallback outcomes set it back to
     * true.
     */
    public static boolean canLoad = true;
    /**
     * True while resetTask is pending on timeoutHandler. showOrSkip cancels that task, and
     * InterstitialResetTask clears the flag when it fires, so onComplete comes from only one of
     * them.
     */
    public static boolean timeoutPosted = false;
    public static Handler timeoutHandler;
    /**
     * showOrSkip treats true as a reason to skip straight to the stored callback.
     */
    public static boolean isPaused = false;
    public static final InterstitialResetTask resetTask = new InterstitialResetTask();

    public static void showAdOrFallback(AdPrefs sharedPref, Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, sharedPref));
        }
        // When AdFlags.progressInterstitialEnabled is set, the loading dialog stays up for 1000 ms before
        // LoadingDialogTask shows the ad. If creating or showing the dialog throws, the ad is shown at once.
        if (AdFlags.progressInterstitialEnabled) {
            try {
                final LoadingDialog dialog = new LoadingDialog(activity);
                dialog.show(activity);
                // Show the ad once the loading dialog has been visible for a second
                new Handler(activity.getMainLooper()).postDelayed(new LoadingDialogTask(dialog, activity), 1000);
                return;
            } catch (Exception ignored) {
                // ignore and try to finish immediately
            }
        }
        showOrFinish(activity);
    }

    public static void loadInterstitial(Activity activity, AdPrefs sharedPref) {
        try {
            if (!AdPrefs.isAdRemoved() && LanguageUtils.isNetworkAvailable(activity)
                    && interstitialAd == null && canLoad) {
                // Cleared before the asynchronous load so that a second call made before
                // InterstitialLoadCallback answers does not start another request.
                canLoad = false;
                String adID = activity.getString(R.string.interstitial_app_main);
                AdRequest.Builder builder = new AdRequest.Builder();
                InterstitialAd.load(activity, adID,
                        new AdRequest(builder),
                        new InterstitialLoadCallback());
            }
        } catch (Exception ignored) {
        }
    }

    public static void showInterstitial(AdPrefs sharedPref, Activity activity, AdCompletionCallback callback) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Each blocked case completes the given callback right away without storing it.
        if (AdPrefs.isAdRemoved() || !LanguageUtils.isNetworkAvailable(activity) || AdFlags.appOpenAdShowing || AdFlags.interstitialShowing) {
            callback.onComplete();
            return;
        }

        if (interstitialAd != null) {
            InterstitialManager.callback = callback;
            showAdOrFallback(sharedPref, activity);
        } else {
            // No ad is ready: a load starts for a later call, and this call completes at once
            // without showing anything.
            loadInterstitial(activity, sharedPref);
            callback.onComplete();
        }
    }

    public static void showOrSkip(AdPrefs sharedPref, Activity activity, boolean shouldShowAd) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cancelling a pending resetTask first keeps it from calling onComplete again after this
        // method has already done so.
        if (timeoutPosted) {
            try {
                Handler h = timeoutHandler;
                if (h != null) {
                    timeoutPosted = false;
                    h.removeCallbacks(resetTask);
                }
            } catch (Exception ignored) {
            }
        }
        if (isPaused || AdPrefs.isAdRemoved() || !shouldShowAd || !LanguageUtils.isNetworkAvailable(activity) || AdFlags.appOpenAdShowing || AdFlags.interstitialShowing) {
            AdCompletionCallback callback = InterstitialManager.callback;
            if (callback == null) {
                return;
            }
            callback.onComplete();
            return;
        }
        // Unlike showInterstitial, this path reuses the stored callback rather than replacing it.
        if (interstitialAd != null) {
            showAdOrFallback(sharedPref, activity);
            return;
        }
        AdCompletionCallback callback = InterstitialManager.callback;
        if (callback == null) {
            return;
        }
        callback.onComplete();
    }

    public static void showOrFinish(Activity activity) {
        try {
            InterstitialAd ad = interstitialAd;
            // The flags are read again here so a show never starts while another full-screen ad is
            // up; every other case, thrown exceptions included, completes the stored callback.
            if (ad != null && !AdFlags.appOpenAdShowing && !AdFlags.interstitialShowing) {
                ad.show(activity);
            } else {
                // can't show ad now
                if (callback != null) callback.onComplete();
            }
        } catch (Exception e) {
            if (callback != null) callback.onComplete();
        }
    }

}
