package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.internal.ads.xv;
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
     * All state is static and shared across callers: at most one loaded ad, canLoad false while a
     * load is in flight, and one callback for the current show.
     */
    public static x7.a_2 interstitialAd = null;
    public static AdCompletionCallback callback;
    public static boolean canLoad = true;
    public static boolean timeoutPosted = false;
    public static Handler timeoutHandler;
    public static boolean isPaused = false;
    public static final InterstitialResetTask resetTask = new InterstitialResetTask();
    public static final InterstitialResetTask timeoutRunnable = resetTask;

    /**
     * The full-screen callback is attached before showing, so a dismissal or show error completes
     * the callback and starts the next preload.
     */
    public static void showAdOrFallback(AdPrefs sharedPref, Activity activity) {
        x7.a_2 ad = interstitialAd;
        if (ad != null) {
            ad.c(new AppOpenFullScreenCallback(activity, sharedPref));
        }
        // When xv.z is set, the loading dialog stays up for 1000 ms before LoadingDialogTask shows
        // the ad. If creating or showing the dialog throws, the ad is shown at once.
        if (xv.z) {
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
                canLoad = false;
                String adID = activity.getString(R.string.interstitial_app_main);
                m7.f_2.a_2 builder = new m7.f_2.a_2();
                x7.a_2.b(activity, adID,
                        new m7.f_2(builder),
                        new InterstitialLoadCallback());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * callback must be non-null. It is stored only when an ad will be shown; with no ad held, a
     * load starts and the caller continues without waiting.
     */
    public static void showInterstitial(AdPrefs sharedPref, Activity activity, AdCompletionCallback callback) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (AdPrefs.isAdRemoved() || !LanguageUtils.isNetworkAvailable(activity) || xv.w || xv.x) {
            callback.onComplete();
            return;
        }

        if (interstitialAd != null) {
            InterstitialManager.callback = callback;
            showAdOrFallback(sharedPref, activity);
        } else {
            loadInterstitial(activity, sharedPref);
            callback.onComplete();
        }
    }

    public static void showOrSkip(AdPrefs sharedPref, Activity mContext, boolean shouldShowAd) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(mContext, "activity");
        // Removing a queued resetTask keeps it from completing the callback a second time.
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
        // Every skip path completes the stored callback, if there is one, instead of showing an
        // ad.
        if (isPaused || AdPrefs.isAdRemoved() || !shouldShowAd || !LanguageUtils.isNetworkAvailable(mContext) || xv.w || xv.x) {
            AdCompletionCallback callback = InterstitialManager.callback;
            if (callback == null) {
                return;
            }
            callback.onComplete();
            return;
        }
        if (interstitialAd != null) {
            showAdOrFallback(sharedPref, mContext);
            return;
        }
        // With no ad held nothing is loaded here, unlike in showInterstitial.
        AdCompletionCallback callback = InterstitialManager.callback;
        if (callback == null) {
            return;
        }
        callback.onComplete();
    }

    public static void showOrFinish(Activity mContext) {
        try {
            x7.a_2 ad = interstitialAd;
            // An exception while showing still completes the callback, so the caller's flow
            // continues.
            if (ad != null && !xv.w && !xv.x) {
                ad.e(mContext);
            } else {
                // can't show ad now
                if (callback != null) callback.onComplete();
            }
        } catch (Exception e) {
            if (callback != null) callback.onComplete();
        }
    }

}
