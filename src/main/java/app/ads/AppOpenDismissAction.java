package app.ads;

import com.telvonor.status.downloadvideo.sr.ads.AppOpenManager;

/**
 * Invoked after an app-open ad closes or fails, and reloads the next ad.
 */
public final class AppOpenDismissAction extends te.j_2 implements se.a_2<je.k_2> {
    public final AppOpenManager manager;

    public AppOpenDismissAction(AppOpenManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public je.k_2 m() {
        manager.loadAd();
        return je.k_2.a;
    }
}
