package app.fragments;

public final class PermissionResultCallback implements androidx.activity.result.b_2 {
    public final StatusTabsFragment home;

    public PermissionResultCallback(StatusTabsFragment statusTabsFragment) {
        this.home = statusTabsFragment;
    }

    @Override
    public final void a(Object obj) {
        // The result must be a non-null Boolean; a null value or another type throws here.
        Boolean bool = (Boolean) obj;
        StatusTabsFragment statusTabsFragment = this.home;
        te.i_2.d("isGranted", bool);
        if (bool.booleanValue()) {
            statusTabsFragment.onPermissionGranted();
        } else {
            statusTabsFragment.onPermissionDenied();
        }
    }
}
