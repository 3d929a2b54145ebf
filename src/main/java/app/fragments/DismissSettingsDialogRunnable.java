/*
 * Runnable that dismisses the StatusTabsFragment's permissionSettingAlertDialog when run, reading
 * the field at run time rather than at construction.
 */
package app.fragments;

public final class DismissSettingsDialogRunnable implements Runnable {
    public final StatusTabsFragment home;

    public DismissSettingsDialogRunnable(StatusTabsFragment statusTabsFragment) {
        this.home = statusTabsFragment;
    }

    @Override
    public final void run() {
        // permissionDialog may be null, and then nothing happens.
        androidx.appcompat.app.AppCompatDialog dialog = this.home.permissionSettingAlertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
