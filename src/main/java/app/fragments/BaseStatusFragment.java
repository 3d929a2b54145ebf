/*
 * Base for status fragments that, once its view exists, caches the host activity and builds the ad
 * preferences and native-ad loader from it. It also launches one of three messaging app packages.
 * onViewCreated must run first, because it assigns activity, and requireHostActivity, which the ad
 * setup uses, throws until then. The package to launch comes from the shared
 * UriConstants.resultLiveData value, which is read on each call rather than cached.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.ads.NativeAdLoader;
import kotlin.jvm.internal.Intrinsics;
import app.billing.AdPrefs;
import app.storage.UriConstants;
import app.util.UtilsKt;

public abstract class BaseStatusFragment extends HiltFragmentBase {

    /**
     * Host activity cached by onViewCreated; it stays null until then, and requireHostActivity
     * checks exactly that.
     */
    public androidx.fragment.app.FragmentActivity activity;

    public NativeAdLoader nativeAdLoader;

    public AdPrefs adPrefs;

    public Handler handler;


    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must be assigned before the two requireHostActivity calls below, or they throw.
        this.activity = getActivity();
        AdPrefs instance = AdPrefs.getInstance(requireHostActivity());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(mActivity)");
        this.adPrefs = instance;
        NativeAdLoader helper = new NativeAdLoader(requireHostActivity());
        this.nativeAdLoader = helper;
    }

    // Opens the WhatsApp variant selected in the LiveData (2 = business, 3 = GB, else regular),
    // or shows a hint to install it when it is missing.
    public final void openWhatsApp(androidx.fragment.app.FragmentActivity hostActivity) {
        // Any exception, for example from getString or startActivity, is swallowed, so a failed
        // launch shows nothing.
        try {
            String message;
            // Label for the null check at the end; it starts as the install_gbwhatsapp label
            // because that branch never reassigns it, while the other two branches overwrite it.
            String str = "getString(R.string.install_gbwhatsapp)";

            // Null or any value other than 2 goes on to the next test; there, null or any value
            // other than 3 falls to the regular package, so a value of 5 opens com.whatsapp.
            Integer value = (Integer) UriConstants.resultLiveData.getValue();
            if (value == null || value.intValue() != 2) {
                Integer value2 = (Integer) UriConstants.resultLiveData.getValue();
                if (value2 == null || value2.intValue() != 3) {
                    if (UtilsKt.isPackageInstalled(hostActivity, "com.whatsapp")) {
                        Intent launchIntentForPackage = hostActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                        // An installed package with no launcher entry returns here, without a
                        // toast.
                        if (launchIntentForPackage == null) {
                            return;
                        }
                        startActivity(launchIntentForPackage);
                        return;
                    }
                    message = getString(com.telvonor.status.downloadvideo.sr.R.string.install_whatsapp);
                    str = "getString(R.string.install_whatsapp)";
                } else {
                    if (UtilsKt.isPackageInstalled(hostActivity, "com.gbwhatsapp")) {
                        Intent launchIntentForPackage2 = hostActivity.getPackageManager().getLaunchIntentForPackage("com.gbwhatsapp");
                        if (launchIntentForPackage2 == null) {
                            return;
                        }
                        startActivity(launchIntentForPackage2);
                        return;
                    }
                    message = getString(com.telvonor.status.downloadvideo.sr.R.string.install_gbwhatsapp);
                }
            } else if (UtilsKt.isPackageInstalled(hostActivity, "com.whatsapp.w4b")) {
                Intent launchIntentForPackage3 = hostActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
                if (launchIntentForPackage3 == null) {
                    return;
                }
                startActivity(launchIntentForPackage3);
                return;
            } else {
                message = getString(com.telvonor.status.downloadvideo.sr.R.string.install_bwhatsapp);
                str = "getString(R.string.install_bwhatsapp)";
            }
            // Reached only when the selected package is not installed; the toast then asks the
            // user to install it.
            Intrinsics.checkNotNullExpressionValue(message, str);
            UtilsKt.showToast(hostActivity, message);
        } catch (Exception ignored) {
        }
    }

    /**
     * Valid only after onViewCreated has assigned activity; before that it throws.
     */
    public final androidx.fragment.app.FragmentActivity requireHostActivity() {
        androidx.fragment.app.FragmentActivity hostActivity = this.activity;
        if (hostActivity != null) {
            return hostActivity;
        }
        // The Kotlin helper throws UninitializedPropertyAccessException naming mActivity; the
        // throw null after it is never reached and only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        throw null;
    }
}
