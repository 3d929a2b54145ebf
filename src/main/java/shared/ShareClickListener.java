/*
 * Shares the app's store page as plain text: the owner, cast to Activity, builds an ACTION_SEND
 * intent whose text is a link made from its own package name, then wraps it in a chooser titled
 * Share app.
 */
package shared;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Share rows by mode; mode 1 (the only one used) is "Share app" in settings: sends the app's store
 * link as text through the share chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ShareClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Throws ClassCastException when the owner is not an Activity.
        Activity activity = (Activity) owner;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share app"));
    }
}
