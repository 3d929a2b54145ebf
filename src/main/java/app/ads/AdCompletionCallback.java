package app.ads;

/**
 * Notified when an interstitial ad flow completes or is skipped.
 */
public interface AdCompletionCallback {
    /**
     * Called when an ad operation has completed or was skipped.
     */
    void onComplete();
}
