package app.ads;

public final class CallbackRunTask implements Runnable {
    /**
     * Runs the callback if it exists to notify completion.
     */
    @Override
    public void run() {
        // Copied to a local so the null check and the call use the same callback.
        AdCompletionCallback callbackLocal = InterstitialManager.callback;
        if (callbackLocal != null) {
            callbackLocal.onComplete();
        }
    }
}
