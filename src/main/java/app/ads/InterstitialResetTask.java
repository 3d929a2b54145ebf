package app.ads;

final public class InterstitialResetTask implements Runnable {

    /**
     * Notifies the callback once if an ad is still pending and resets the pending state.
     */
    @Override
    public void run() {
        // showOrSkip and the load-failure callback remove this task, so it fires only if neither
        // ran first.
        if (InterstitialManager.callback != null && InterstitialManager.timeoutPosted) {
            InterstitialManager.timeoutPosted = false;
            InterstitialManager.callback.onComplete();
        }
    }
}
