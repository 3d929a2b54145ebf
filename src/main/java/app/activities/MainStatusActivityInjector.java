/*
 * Hilt_MainStatusActivity.injectMembers casts its generated component to this type and calls it
 * once per instance.
 */
package app.activities;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

/**
 * Single-method callback that is handed a MainStatusActivity.
 */
public interface MainStatusActivityInjector {
    void injectMainStatusActivity(MainStatusActivity mainStatusActivity);
}
