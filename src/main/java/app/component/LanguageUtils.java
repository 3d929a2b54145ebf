/*
 * Provides a fixed list of selectable languages and a check for whether the device has a usable
 * network connection. LANGUAGES is filled once in the static initializer, in display order; each
 * entry pairs a flag drawable, a display name and a language code. isNetworkAvailable queries
 * ConnectivityManager through the given Context. It uses the capability-based path on Android 10
 * (API 29) and later, and the older NetworkInfo path below it.
 */
package app.component;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.telvonor.status.downloadvideo.sr.R;

import java.util.ArrayList;

import app.model.LanguageItem;

public final class LanguageUtils {
    /**
     * The reference is final, but the ArrayList itself is mutable and shared, so any add or remove
     * by a caller changes the list for every other user.
     */
    public static final ArrayList<LanguageItem> LANGUAGES;

    static {
        LANGUAGES = new ArrayList<LanguageItem>() {
            {
                add(new LanguageItem(R.drawable.english, "English", "en"));
                add(new LanguageItem(R.drawable.arabic, "Arabic", "ar"));
                // Chinese Simplified and Chinese Traditional both carry the code zh, so only the
                // name or list position tells them apart.
                add(new LanguageItem(R.drawable.chinese_simplified, "Chinese Simplified", "zh"));
                add(new LanguageItem(R.drawable.chinese_traditional, "Chinese Traditional", "zh"));
                add(new LanguageItem(R.drawable.french, "French", "fr"));
                add(new LanguageItem(R.drawable.germany, "German", "de"));
                add(new LanguageItem(R.drawable.hebrew, "Hebrew", "iw"));
                add(new LanguageItem(R.drawable.hindi, "Hindi", "hi"));
                add(new LanguageItem(R.drawable.indonesian, "Indonesian", "id"));
                add(new LanguageItem(R.drawable.italian, "Italian", "it"));
                add(new LanguageItem(R.drawable.japanese, "Japanese", "ja"));
                add(new LanguageItem(R.drawable.korean, "Korean", "ko"));
                add(new LanguageItem(R.drawable.portuguese, "Portuguese", "pt"));
                add(new LanguageItem(R.drawable.russian, "Russian", "ru"));
                add(new LanguageItem(R.drawable.spanish, "Spanish", "es"));
                add(new LanguageItem(R.drawable.thai, "Thai", "th"));
                add(new LanguageItem(R.drawable.turkish, "Turkish", "tr"));
                add(new LanguageItem(R.drawable.ukrain, "Ukrain", "uk"));
                add(new LanguageItem(R.drawable.vietnamese, "Vietnamese", "vi"));
            }
        };
    }

    /**
     * Returns true only when the active network reports Wi-Fi, Ethernet or cellular transport on
     * API 29 and later. Below that, it returns true when the legacy active NetworkInfo is
     * connected or connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // When there is no active network, getNetworkCapabilities receives null and returns null,
        // so the result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(
                cm.getActiveNetwork());

            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                }
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true;
                }
                // A network carrying only some other transport, such as Bluetooth, is reported as
                // unavailable.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                }
            }

            return false;
        }

        // Below API 29, a connection still being set up counts as available, since
        // isConnectedOrConnecting is also true in that state.
        if (cm.getActiveNetworkInfo() != null) {
            // getActiveNetworkInfo is called a second time here, so its result is checked for null
            // again.
            NetworkInfo info = cm.getActiveNetworkInfo();

            return info != null && info.isConnectedOrConnecting();
        }

        return false;
    }
}
