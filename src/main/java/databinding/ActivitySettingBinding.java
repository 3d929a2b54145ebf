/*
 * Holds the settings screen's root, back icon, the rows that open each entry and the text views
 * for the premium label and app version, all stored exactly as passed with no lookup or null
 * check.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_setting, looked up by SettingActivity.onCreate.
 */
public final class ActivitySettingBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView back;
    public final LinearLayout feedback;
    public final LinearLayout goProVersion;
    public final TextView goProVersionLine;
    public final LinearLayout howToUse;
    public final LinearLayout languages;
    public final LinearLayout moreApp;
    public final TextView premiumText;
    public final LinearLayout privacy;
    public final LinearLayout rateUs;
    public final LinearLayout shareApp;
    public final TextView versionApp;

    /**
     * Takes thirteen positional arguments, eight of them LinearLayout. Swapping two of those still
     * compiles but binds a field to the wrong row, so keep the argument order in step with the
     * field list.
     */
    public ActivitySettingBinding(RelativeLayout rootView, ImageView back, LinearLayout feedback, LinearLayout goProVersion,
            TextView goProVersionLine, LinearLayout howToUse, LinearLayout languages, LinearLayout moreApp,
            TextView premiumText, LinearLayout privacy, LinearLayout rateUs, LinearLayout shareApp, TextView versionApp) {
        this.rootView = rootView;
        this.back = back;
        this.feedback = feedback;
        this.goProVersion = goProVersion;
        this.goProVersionLine = goProVersionLine;
        this.howToUse = howToUse;
        this.languages = languages;
        this.moreApp = moreApp;
        this.premiumText = premiumText;
        this.privacy = privacy;
        this.rateUs = rateUs;
        this.shareApp = shareApp;
        this.versionApp = versionApp;
    }

    /**
     * Returns plain View, unlike the bindings here that narrow the root type; callers that need
     * the RelativeLayout read rootView.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
