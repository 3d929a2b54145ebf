/*
 * Runs the launch screen. onCreate checks its two required views, starts app initialization and a
 * billing check whose result is stored through AdPrefs, then fetches Firebase Remote Config. Once
 * the fetch completes, SplashConfigCallback takes over; if the fetch cannot even start, onCreate
 * calls loadAdAndNavigate directly. loadAdAndNavigate either shows an interstitial that is already
 * loaded, starts a new load guarded by a 12-second reset timeout, or posts CallbackRunTask after a
 * delay. All ad state, including the pause flag, the timeout handler and the load gate, lives in
 * static InterstitialManager fields. onPause, onResume and onDestroy act on that state only after
 * isAdFlowStarted has become true.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.telvonor.status.downloadvideo.sr.AppClass;
import com.telvonor.status.downloadvideo.sr.R;

import app.listeners.SplashConfigCallback;

import app.ads.CallbackRunTask;
import app.ads.InterstitialManager;
import app.ads.InterstitialLoadAndShowCallback;
import app.ads.InterstitialShowTask;
import app.ads.InterstitialResumeTask;

import app.component.LanguageUtils;

import splash.SplashFinishCallback;

import app.billing.AdPrefs;
import app.billing.BillingHelper;

public class SplashActivity extends AppCompatActivity {

    public FirebaseRemoteConfig remoteConfig;
    public BillingHelper billingManager;
    public AdPrefs adPrefs;
    /**
     * Set at the start of loadAdAndNavigate; until then the lifecycle methods leave
     * InterstitialManager untouched.
     */
    public boolean isAdFlowStarted = false;
    public boolean isLoaded = false;
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adPrefs = AdPrefs.getInstance(this);

        // Android requires requestWindowFeature to run before any content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.isEmptyList;
        // Both views are only checked for presence, and the nested ifs pass control to the throw
        // at the end when either is missing, after missingId has been set to that view's id.
        if (ViewBindings.findChildViewById(view, R.id.isEmptyList) != null) {
            missingId = R.id.spin_kit;
            if (ViewBindings.findChildViewById(view, R.id.spin_kit) != null) {
                setContentView(view);

                // A failure in app initialization is swallowed so that the splash flow still
                // reaches billing and config.
                try {
                    AppClass.getInstance().initialize();
                } catch (Exception ignored) {
                }

                // The purchase result drives the ad-removed flag that later hides the upgrade
                // entries in SettingActivity and makes loadAdAndNavigate skip its ad load.
                billingManager = new BillingHelper(this, new BillingHelper.BillingListener() {
                    @Override
                    public void onNotPurchased() {
                        AdPrefs.setAdRemoved(false);
                    }

                    @Override
                    public void onPurchased() {
                        AdPrefs.setAdRemoved(true);
                    }

                    @Override
                    public void onProductDetails(com.android.billingclient.api.ProductDetails details) {
                    }
                });

                // Any exception while getting or fetching the config falls back to calling
                // loadAdAndNavigate directly, so the user is not left stuck on the splash screen.
                try {
                    remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
                    remoteConfig.ensureInitialized();
                    remoteConfig.fetchAndActivate().addOnCompleteListener(new SplashConfigCallback(this));
                } catch (Exception e) {
                    loadAdAndNavigate();
                }
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadAdAndNavigate() {
        isAdFlowStarted = true;
        // The finish callback is set before any branch, so every path below, whether ad shown, ad
        // loaded or no ad, shares the same completion target.
        InterstitialManager.callback = new SplashFinishCallback(this);
        // No ad is attempted when the splash interstitial is disabled, the network is down or ads
        // were removed; those cases fall through to the 2-second CallbackRunTask at the end.
        if (AdFlags.splashInterstitialEnabled && LanguageUtils.isNetworkAvailable(this)) {
            if (!AdPrefs.isAdRemoved()) {
                // Clears the pause and timeout flags that an earlier run may have left behind,
                // before a new load or show begins.
                InterstitialManager.isPaused = false;
                InterstitialManager.timeoutPosted = false;
                try {
                    if (!AdPrefs.isAdRemoved() && LanguageUtils.isNetworkAvailable(this)) {
                        // An ad that is already loaded is shown right away
                        if (InterstitialManager.interstitialAd != null) {
                            new Handler(Looper.getMainLooper()).postDelayed(new InterstitialShowTask(this, adPrefs), 1000L);
                            return;
                        }
                        // canLoad acts as a one-shot gate: it is cleared just below, so a second
                        // call made while a load is in flight returns here without posting
                        // anything.
                        if (!InterstitialManager.canLoad) {
                            return;
                        }
                        InterstitialManager.canLoad = false;
                        // Schedule the load timeout
                        if (!InterstitialManager.timeoutPosted) {
                            // The handler is stored in InterstitialManager.timeoutHandler so that
                            // onPause, onResume and onDestroy can later cancel resetTask on this
                            // same handler.
                            Handler handler = InterstitialManager.timeoutHandler = new Handler(getMainLooper());
                            if (!InterstitialManager.timeoutPosted) {
                                InterstitialManager.timeoutPosted = true;
                                handler.postDelayed(InterstitialManager.resetTask, 12000L);
                            }
                        }
                        String adUnitId = getString(R.string.interstitial_app);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // The load goes through InterstitialLoadAndShowCallback, which receives
                        // this activity and adPrefs; this branch then returns without posting
                        // anything further.
                        InterstitialAd.load(this, adUnitId, new AdRequest(requestBuilder), new InterstitialLoadAndShowCallback(this, adPrefs));
                        return;
                    }
                    // Reached only when the second check finds ads removed or the network gone,
                    // and then waits 1 second instead of the 2 used below.
                    new Handler(Looper.getMainLooper()).postDelayed(new CallbackRunTask(), 1000L);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new CallbackRunTask(), 2000L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (isAdFlowStarted) {
                // The flag is set by onPause or onDestroy, so this branch runs only when the
                // screen returns after leaving mid-flow.
                if (InterstitialManager.isPaused) {
                    InterstitialManager.isPaused = false;
                    try {
                        Handler handler = InterstitialManager.timeoutHandler;
                        if (handler != null) {
                            InterstitialManager.timeoutPosted = false;
                            // Cancels the pending 12-second reset so that it cannot fire while the
                            // resume task is still waiting its 1 second.
                            handler.removeCallbacks(InterstitialManager.resetTask);
                        }
                    } catch (Exception ignored) {
                    }
                    if (!InterstitialManager.timeoutPosted) {
                        // InterstitialResumeTask receives the current splashInterstitialEnabled
                        // value, read at the moment of resuming.
                        new Handler(getMainLooper()).postDelayed(new InterstitialResumeTask(adPrefs, this, AdFlags.splashInterstitialEnabled), 1000L);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPause() {
        try {
            if (isAdFlowStarted) {
                // Marks the flow as paused and withdraws the pending timeout, so the reset does
                // not fire while the app is in the background.
                InterstitialManager.isPaused = true;
                try {
                    Handler handler = InterstitialManager.timeoutHandler;
                    if (handler != null) {
                        InterstitialManager.timeoutPosted = false;
                        handler.removeCallbacks(InterstitialManager.resetTask);
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        try {
            if (billingManager != null) {
                // The billing connection is closed and the reference cleared before the screen
                // goes away.
                billingManager.endConnection();
                billingManager = null;
            }
            if (isAdFlowStarted) {
                // Marks the flow paused and withdraws the pending timeout, in the same way as
                // onPause.
                InterstitialManager.isPaused = true;
                try {
                    Handler handler = InterstitialManager.timeoutHandler;
                    if (handler != null) {
                        InterstitialManager.timeoutPosted = false;
                        handler.removeCallbacks(InterstitialManager.resetTask);
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
