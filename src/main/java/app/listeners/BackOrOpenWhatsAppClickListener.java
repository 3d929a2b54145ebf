/*
 * Routes one View click by mode: mode 0 runs SettingActivity's back handling, and any other mode
 * logs an analytics event and calls openWhatsApp through a VideoListFragment. Both mode and target
 * are fixed at construction, and target is cast only when a click arrives.
 */
package app.listeners;

import android.view.View;

import app.fragments.BaseStatusFragment;
import app.fragments.VideoListFragment;
import app.util.UtilsKt;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

/**
 * One click handler for two screens, chosen by mode. target must be the type that mode expects.
 */
public final class BackOrOpenWhatsAppClickListener implements View.OnClickListener {
    /**
     * 0 selects the SettingActivity branch; every other value, such as the 1 that
     * VideoListFragment passes, selects the fragment branch.
     */
    public final int mode;
    /**
     * Kept as Object so one class serves both modes; a target of the wrong type throws
     * ClassCastException only on a click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            // Mode 0: target must be a SettingActivity, and the click runs its back handling.
            case 0: {
                SettingActivity activity = (SettingActivity) target;
                activity.handleBack();
            }
                return;
            // Any other mode: target must be a VideoListFragment. The click logs VIDEO_WATCH_BTN,
            // then calls openWhatsApp.
            default: {
                // The variable is typed as BaseStatusFragment, so requireHostActivity and
                // openWhatsApp are resolved on that base type; the cast still requires a
                // VideoListFragment.
                BaseStatusFragment fragment = (VideoListFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event is logged before openWhatsApp runs, so it is recorded even if the
                // later call fails.
                UtilsKt.logAnalyticsEvent(fragment.requireHostActivity(), "VIDEO_WATCH_BTN");
                fragment.openWhatsApp(fragment.requireHostActivity());
            }
                return;
        }
    }

    public BackOrOpenWhatsAppClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
