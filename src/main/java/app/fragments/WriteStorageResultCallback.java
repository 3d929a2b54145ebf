/*
 * Passes the Boolean answer of an activity result to StatusTabsFragment: true calls
 * onPermissionGranted and false calls onPermissionDenied, and exactly one of the two runs for each
 * result.
 */
package app.fragments;

/**
 * Raw ActivityResultCallback, so the result arrives as Object and is cast inside onActivityResult.
 */
public final class WriteStorageResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final StatusTabsFragment home;

    public WriteStorageResultCallback(StatusTabsFragment statusTabsFragment) {
        this.home = statusTabsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result must be a non-null Boolean; a null value or another type throws here.
        Boolean bool = (Boolean) obj;
        StatusTabsFragment statusTabsFragment = this.home;
        // A null result passes the cast above and is stopped here, where
        // checkNotNullExpressionValue throws with the name isGranted.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
        if (bool.booleanValue()) {
            statusTabsFragment.onPermissionGranted();
        } else {
            statusTabsFragment.onPermissionDenied();
        }
    }
}
