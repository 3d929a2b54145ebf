/*
 * Zero-argument Kotlin function whose invoke asks the AppOpenManager to load another app-open ad;
 * AppOpenShowTask hands it to AppOpenAdCallback as the callback.
 */
package app.ads;

import com.telvonor.status.downloadvideo.sr.ads.AppOpenManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppOpenDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final AppOpenManager manager;

    public AppOpenDismissAction(AppOpenManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public Unit invoke() {
        manager.loadAd();
        return Unit.INSTANCE;
    }
}
