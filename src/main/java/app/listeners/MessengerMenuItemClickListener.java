/*
 * Switches the app between WhatsApp variants from a popup menu. A recognized item stores its type
 * in preferences, pushes it on the shared resultLiveData and refreshes the activity's icon, in
 * that order. An unrecognized item changes nothing.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.telvonor.status.downloadvideo.sr.R;

import app.billing.AdPrefs;
import app.storage.UriConstants;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

/**
 * Handles a pick from the messenger menu that PopupMenuClickListener shows.
 */
public final class MessengerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MainStatusActivity activity;

    public MessengerMenuItemClickListener(MainStatusActivity mainStatusActivity) {
        this.activity = mainStatusActivity;
    }

    /**
     * A messenger picked from the source menu: WhatsApp is type 1, WhatsApp Business 2, GBWhatsApp
     * 3. The type is kept as STATUS_DATA_TYPE for the next start, set on resultLiveData (every
     * tab's observer reloads its list) and shown as the main screen's messenger icon.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        int type;
        if (id == R.id.whatsapp) {
            type = 1;
        } else if (id == R.id.business_whatsapp) {
            type = 2;
        } else if (id == R.id.gb_whatsapp) {
            type = 3;
        } else {
            // False tells PopupMenu the click was not handled. No preference or LiveData is
            // touched.
            return false;
        }
        // The returned instance is unused. The call runs before the static prefs field is read on
        // the next line.
        AdPrefs.getInstance(activity);
        AdPrefs.prefs.edit().putInt("STATUS_DATA_TYPE", type).apply();
        // setValue dispatches to active observers at once, and it must run on the main thread,
        // where menu clicks arrive.
        UriConstants.resultLiveData.setValue(type);
        activity.refreshMessengerIcon();
        return true;
    }
}
