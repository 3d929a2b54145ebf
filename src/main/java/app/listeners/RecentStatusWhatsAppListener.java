/*
 * Uses the same two-mode layout as the share listener: mode 0 sends the pager's current status
 * straight to one fixed messaging app package, and any other mode makes the downloads fragment
 * reload its saved statuses. The target is cast per mode, so it must match the mode.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.fragments.StatusDownloadsFragment;
import com.telvonor.status.downloadvideo.sr.activities.RecentStatusShowActivity;

public final class RecentStatusWhatsAppListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public RecentStatusWhatsAppListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0:
                RecentStatusShowActivity activity = (RecentStatusShowActivity) target;
                if (activity.images.size() > 0) {
                    try {
                        // Setting the package skips the chooser; if that app is not installed,
                        // startActivity throws ActivityNotFoundException, which is turned into a
                        // short toast rather than a crash.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/*");
                        intent.setPackage("com.whatsapp");
                        intent.putExtra("android.intent.extra.STREAM", activity.images.get(activity.bind.viewPager.getCurrentItem()).uri);
                        activity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException ignored) {
                        Toast.makeText(activity, "WhatsApp Not Found on this Phone :(", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // This is reached only when the list is empty, and the viewer closes.
                activity.finish();
                return;

            default:
                StatusDownloadsFragment fragment = (StatusDownloadsFragment) target;
                fragment.loadSavedStatuses();
                return;
        }
    }
}
