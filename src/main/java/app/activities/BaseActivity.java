/*
 * Base for activities that applies a saved language before any resources load, then on creation
 * stores itself, a NativeAdLoader and the AdPrefs instance, and sends the system back action to
 * the subclass's handleBack. attachBaseContext runs before onCreate, so the locale is set first.
 * The getters throw rather than return null if they are called before onCreate has filled their
 * fields.
 */
package app.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAdLoader;
import app.billing.AdPrefs;
import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.component.LocaleHelper;

import java.util.Locale;

public abstract class BaseActivity extends Hilt_BaseActivity {
    public AdPrefs sharedPrefs;
    public NativeAdLoader nativeAdLoader;
    public AppCompatActivity activityContext;

    @Override
    public final void attachBaseContext(Context base) {
        NullChecks.checkNotNullParameter("base", base);
        String preferredLocale;
        Locale defaultLocaleName = Locale.getDefault();
        preferredLocale = defaultLocaleName.getLanguage();
        // The file name matches the package's default preferences file; when the key is absent,
        // the current device language, such as "en", is used.
        SharedPreferences preferencesLocale = base.getSharedPreferences(base.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String preferenceLocale = preferencesLocale.getString("Locale.Helper.Selected.Language", preferredLocale);
        // The wrapped context must reach super here, before any resources are read, or the
        // activity would show the device language instead.
        super.attachBaseContext(LocaleHelper.setLocale(base, preferenceLocale));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        nativeAdLoader = new NativeAdLoader(this);

        AdPrefs instance = AdPrefs.getInstance(this);
        NullChecks.checkNotNullExpressionValue("getInstance(this)", instance);
        sharedPrefs = instance;

        // Routes the system back action to handleBack().
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                handleBack();
            }
        };
        // Passing this ties the callback to the activity's lifecycle, so it is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    public abstract void handleBack();

    public final AppCompatActivity getActivityContext() {
        AppCompatActivity context = activityContext;
        if (context != null) {
            return context;
        }
        // Reached only before onCreate has set the field.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    public final AdPrefs getSharedPrefs() {
        AdPrefs sharePrefClass = sharedPrefs;
        if (sharePrefClass != null) {
            return sharePrefClass;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefClass");
        throw null;
    }
}
