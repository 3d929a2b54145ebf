/*
 * Connects an app-open ad's full-screen events to the AppOpenManager that holds it. The manager's
 * adLoader dialog gets a black background when the ad appears, and is dismissed when the ad closes
 * or fails to show. In both of those ending cases the held ad is cleared and the given callback
 * runs.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.ads.AppOpenManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the manager's held ad and the shared AdFlags.appOpenAdShowing flag when the ad is dismissed
 * or fails to show, and sets the flag when it shows.
 * InterstitialManager skips interstitials while the flag is true.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;
    public final Activity activity;
    public final Function0<Unit> callback;

    public AppOpenAdCallback(AppOpenManager manager,  Activity activity, Function0<Unit> callback){
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before the callback runs, so anything the callback does sees no held ad.
        manager.appOpenAd = null;
        AdFlags.appOpenAdShowing = false;
        // Dialog failures are swallowed so that callback.invoke still runs.
        try {
            LoadingDialog dialog = manager.adLoader;
            if (dialog != null) {
                dialog.dismiss(activity);
            }
        } catch (Exception ignored) {
        }
        callback.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        try {
            LoadingDialog dialog = manager.adLoader;
            if (dialog != null) {
                dialog.dismiss(activity);
            }
        } catch (Exception ignored) {
        }
        manager.appOpenAd = null;
        // On this path the callback runs before the flag is cleared, so during it
        // AdFlags.appOpenAdShowing keeps its earlier value.
        callback.invoke();
        AdFlags.appOpenAdShowing = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdFlags.appOpenAdShowing = true;
        try {
            LoadingDialog dialog = manager.adLoader;
            if (dialog != null) {
                try {
                    // The dialog stays open behind the ad and is only dismissed by the other two
                    // handlers; a null window throws here and the error is printed.
                    dialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
