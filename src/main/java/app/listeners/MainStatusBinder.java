package app.listeners;

import androidx.appcompat.widget.p2_2;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

/**
 * Only stores the activity. It declares no method of its own.
 */
public final class MainStatusBinder implements p2_2.a_2 {
    public final MainStatusActivity activity;

    public MainStatusBinder(MainStatusActivity mainStatusActivity) {
        this.activity = mainStatusActivity;
    }
}
