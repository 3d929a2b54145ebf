/*
 * Fills FrameLayout containers with native ads for one activity, keeping at most one loaded
 * NativeAd that is reused for every later request. loadNativeAd decides whether to hide the
 * container, place the cached ad or start a new load. A new load registers NativeAdLoadedListener,
 * which caches the ad and fills the container, and NativeAdFailedListener, which hides it. Both
 * listeners reset canLoad, so only one request is outstanding per loader. The static populate
 * methods bind each ad asset to its view in an inflated NativeAdView and hide views whose asset is
 * absent.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.o60;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.uo;
import com.telvonor.status.downloadvideo.sr.R;

import java.lang.ref.WeakReference;

import u7.g0_2;
import u7.s3_2;
import u7.u3_2;
import u7.z2_2;

/**
 * Loads and displays native ads in a FrameLayout container.
 */
public final class NativeAdLoader {

    /**
     * Held weakly so the loader does not keep the activity alive; loadNativeAd treats a cleared
     * reference as offline and starts no request.
     */
    public final WeakReference<Activity> activity;
    /**
     * Built once from the activity; NativeAdLoadedListener also inflates with it.
     */
    public final LayoutInflater inflater;
    /**
     * The most recently loaded ad; NativeAdLoadedListener destroys the previous one when it
     * replaces it.
     */
    public NativeAd nativeAd;
    /**
     * False from the start of a request until one of the two listeners runs.
     */
    public boolean canLoad = true;

    public NativeAdLoader(Activity activity) {
        this.activity = new WeakReference<>(activity);
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Binds the four small-layout views: headline, body, call to action and icon. A null asset
     * hides its view, and a present one shows the view with the asset's text or drawable. For
     * example, an ad with no icon leaves the icon view GONE while the headline is still set.
     */
    public static void populateSmallAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline_small));
        adView.setBodyView(adView.findViewById(R.id.adDescription_small));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action_small));
        adView.setIconView(adView.findViewById(R.id.ad_icon_small));

        // The headline has no null branch, and this method never changes its view's visibility.
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
            }
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                // Cast to TextView here, whereas populateAdView casts the same role to Button.
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // The ad is attached only after every asset view has been assigned and filled.
        adView.setNativeAd(nativeAd);
        // If a RemoteException is raised while the internal content is passed to the video
        // controller, it goes to o60.e and the method continues.
        if (nativeAd.getMediaContent() != null) {
            // Force link video to controller
            z2_2 mediaContent = nativeAd.getMediaContent();
            VideoController videoController = mediaContent.b;
            cp internalMediaContent = mediaContent.a;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (internalMediaContent.f() != null) {
                    videoController.b(internalMediaContent.f());
                }
            } catch (RemoteException e) {
                o60.e("Exception occurred while getting video controller", e);
            }
            boolean hasLifecycle;
            // The controller's b field is read while holding the lock on its a field. Lifecycle
            // callbacks are installed only when b is non-null, and their onVideoEnd does nothing.
            synchronized (videoController.a) {
                hasLifecycle = videoController.b != null;
            }
            if (hasLifecycle) {
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                    }
                });
            }
        }
    }

    /**
     * Binds the full layout's nine views, adding media, price, store, star rating and advertiser
     * to the small layout's set, and hides any view whose asset is null. It serves both
     * native_ads_fix_size and small_native_media_layout, so each needs a Button for the call to
     * action and a RatingBar for the stars.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView().setVisibility(View.VISIBLE);
            }
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        // Price, store, star rating and advertiser follow the same rule: a null asset hides the
        // view, and a non-null one shows and fills it.
        if (nativeAd.getPrice() == null) {
            if (adView.getPriceView() != null) {
                adView.getPriceView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getPriceView() != null) {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (nativeAd.getStore() == null) {
            if (adView.getStoreView() != null) {
                adView.getStoreView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getStoreView() != null) {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (nativeAd.getStarRating() == null) {
            if (adView.getStarRatingView() != null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            }
        } else {
            // The Double rating is narrowed with floatValue, so 4.5 becomes 4.5f on the RatingBar.
            if (adView.getStarRatingView() != null) {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (nativeAd.getAdvertiser() == null) {
            if (adView.getAdvertiserView() != null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            }
        } else {
            if (adView.getAdvertiserView() != null) {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        adView.setNativeAd(nativeAd);

        // Same video-controller linking as in populateSmallAdView.
        if (nativeAd.getMediaContent() != null) {
            // Force link video to controller
            z2_2 mediaContent = nativeAd.getMediaContent();
            VideoController videoController = mediaContent.b;
            cp internalMediaContent = mediaContent.a;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                if (internalMediaContent.f() != null) {
                    videoController.b(internalMediaContent.f());
                }
            } catch (RemoteException e) {
                o60.e("Exception occurred while getting video controller", e);
            }
            boolean hasLifecycle;
            synchronized (videoController.a) {
                hasLifecycle = videoController.b != null;
            }
            if (hasLifecycle) {
                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                    }
                });
            }
        }
    }


    /**
     * Loads a native ad and displays it into the provided FrameLayout.
     *
     * @param isFixSize     whether to use a fixed-size layout or the default media layout.
     * @param isShowNative  whether native ads should be displayed at all.
     * @param containers    the frame layout where the ad will be inserted.
     * @param adID          the AdMob ad unit ID.
     */
    public void loadNativeAd(boolean isFixSize, boolean isShowNative, FrameLayout containers, String adID) {
        // Disabled: the container is cleared and hidden and the method returns; any cached ad
        // stays for a later call.
        if (!isShowNative) {
            if (containers != null) {
                containers.removeAllViews();
                containers.setVisibility(View.GONE);
            }
            return;
        }

        // A cleared activity gives no ConnectivityManager, which counts as no network.
        Activity activity = this.activity.get();
        ConnectivityManager connMgr = activity == null ? null : (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isNetworkAvailable = false;
        if (connMgr != null) {
            // From Android M the active network's capabilities decide. Only Wi-Fi or cellular
            // transport counts as connected, so a network with other transports alone leaves the
            // flag false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connMgr.getActiveNetwork();
                NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(network);
                if (capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    isNetworkAvailable = true;
                }
            } else {
                // Older releases fall back to the deprecated NetworkInfo connected state.
                android.net.NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    isNetworkAvailable = true;
                }
            }
        }
        // The method does not return after hiding: a cached ad is still placed and shown, and a new
        // request can still start.
        if (!isNetworkAvailable) {
            if (containers != null) {
                containers.removeAllViews();
                containers.setVisibility(View.GONE);
            }
        }


        // If ad already loaded, add it to the container and return
        if (nativeAd != null) {
            // A new view is inflated and filled on every call while the same NativeAd object is
            // reused. The container is made visible even if it was hidden just above for lack of
            // network.
            int layoutId = isFixSize ? R.layout.native_ads_fix_size : R.layout.small_native_media_layout;
            NativeAdView adView = (NativeAdView) inflater.inflate(layoutId, null);
            populateAdView(nativeAd, adView);
            containers.removeAllViews();
            containers.addView(adView);
            containers.setVisibility(View.VISIBLE);
            return;
        }

        // Avoid overlapping load requests
        if (!canLoad) return;
        canLoad = false;

        // The activity is the context passed to AdLoader.Builder below.
        if (activity == null || activity.isFinishing()) return;

        try {
            AdLoader.Builder builder = new AdLoader.Builder(activity, adID);
            // Listeners and options are registered on builder.b, each in its own try, so a
            // RemoteException from one registration goes to o60.h and the rest still go ahead.
            g0_2 loaderService = builder.b;

            // Listener for ad loaded
            NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, isFixSize, containers);
            try {
                loaderService.Z0(new pz(loadedListener));
            } catch (RemoteException e) {
                o60.h("Failed to add google native ad listener", e);
            }

            // Ad options
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.a = true;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            try {
                // The options object wraps the VideoOptions built above in s3_2.
                loaderService.Q3(new uo(
                        4, false, -1, false, 1,
                        new s3_2(videoOptions),
                        false,
                        0, 0, false));
            } catch (RemoteException e) {
                o60.h("Failed to specify native ad options", e);
            }

            // Listener for ad failed to load
            NativeAdFailedListener failedListener = new NativeAdFailedListener(this, containers);
            try {
                loaderService.l2(new u3_2(failedListener));
            } catch (RemoteException e) {
                o60.h("Failed to set AdListener.", e);
            }

            // Build and load ad
            AdLoader adLoader = builder.build();
            // The listeners are registered through builder.b before build() makes the loader; the
            // request uses a default builder.
            adLoader.loadAd(new AdRequest(new AdRequest.Builder()));

        } catch (Exception ignored) {
            // Fail silently
        }
    }
}
