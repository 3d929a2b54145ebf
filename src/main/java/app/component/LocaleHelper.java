/*
 * Saves the chosen language code, sets it as the JVM default locale and returns a context
 * configured for that language.
 */
package app.component;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies a language code to a context and remembers it under "Locale.Helper.Selected.Language" in
 * the default preferences file, which BaseActivity.attachBaseContext reads for every screen.
 */
public final class LocaleHelper {
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private LocaleHelper() {
    }

    /**
     * Stores the code, makes its locale the default and returns a context whose resources use it.
     */
    public static Context setLocale(Context context, String code) {
        // apply() writes the preference in the background, so this call does not block on disk.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(SELECTED_LANGUAGE, code).apply();
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // Copied so the source context's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Takes the layout direction from the locale, so a right-to-left language such as Arabic
        // mirrors the layouts.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
