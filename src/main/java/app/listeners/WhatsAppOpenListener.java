/*
 * Click handler on the main status screen that opens whichever WhatsApp variant the shared
 * UriConstants.resultLiveData currently selects, and logs an analytics event for that choice. When
 * the chosen package is not installed, it shows a toast asking the user to install it. Any
 * exception along the way is swallowed, so a failed launch shows nothing.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

import app.storage.UriConstants;
import app.util.UtilsKt;
import checks.NullChecks;

public final class WhatsAppOpenListener implements View.OnClickListener {
    public final MainStatusActivity activity;

    public WhatsAppOpenListener(MainStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainStatusActivity mainStatusActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", mainStatusActivity);
        AppCompatActivity activity = mainStatusActivity.getActivityContext();

        try {
            // 2 selects WhatsApp Business, 3 GBWhatsApp, anything else WhatsApp.
            LiveData resultValue = UriConstants.resultLiveData;
            Intent intent;
            CharSequence string;
            String what;
            // The LiveData may hold no value yet; null, like any number other than 2 or 3, falls
            // through to plain WhatsApp.
            Integer selected = (Integer) resultValue.getValue();
            if (selected != null && selected == 2) {
                UtilsKt.logAnalyticsEvent(activity, "BusinessWhatsapp");
                if (UtilsKt.isPackageInstalled(activity, "com.whatsapp.w4b")) {
                    // For an installed package the launch intent is started at once, and the
                    // method returns without a toast.
                    intent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
                    mainStatusActivity.startActivity(intent);
                    return;
                }

                // what is only the label passed to the null check below, not text shown to the
                // user.
                what = "getString(R.string.install_bwhatsapp)";
                string = mainStatusActivity.getString(R.string.install_bwhatsapp);
            } else {
                // Reaching this point means the first read was not 2; a value of 3 selects
                // GBWhatsApp.
                Integer selectedAgain = (Integer) resultValue.getValue();
                if (selectedAgain != null && selectedAgain == 3) {
                    UtilsKt.logAnalyticsEvent(activity, "GBWhatsapp");
                    if (UtilsKt.isPackageInstalled(activity, "com.gbwhatsapp")) {
                        intent = activity.getPackageManager().getLaunchIntentForPackage("com.gbwhatsapp");
                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable activity, and the click then ends silently.
                        if (intent != null) {
                            mainStatusActivity.startActivity(intent);
                        }
                        return;
                    }
                    what = "getString(R.string.install_gbwhatsapp)";
                    string = mainStatusActivity.getString(R.string.install_gbwhatsapp);
                } else {
                    UtilsKt.logAnalyticsEvent(activity, "WHATS_APP");
                    if (UtilsKt.isPackageInstalled(activity, "com.whatsapp")) {
                        intent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                        if (intent != null) {
                            mainStatusActivity.startActivity(intent);
                        }
                        return;
                    }
                    what = "getString(R.string.install_whatsapp)";
                    string = mainStatusActivity.getString(R.string.install_whatsapp);
                }
            }

            NullChecks.checkNotNullExpressionValue(what, string);

            // The toast is reached only when the selected package is not installed.
            UtilsKt.showToast(activity, (String) string);
        } catch (Exception e) {
        }

    }

}
