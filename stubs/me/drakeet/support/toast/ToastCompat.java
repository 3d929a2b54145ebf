// Stand-in for drakeet's ToastCompat (me.drakeet.support:toastcompat): the app's toast code makes a toast the way
// ToastCompat.makeText does and then calls ToastCompat's constructor, which the library keeps private, so the
// library itself can't serve that call. Shows the toast, dropping it when its window can no longer be added.
package me.drakeet.support.toast;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

public final class ToastCompat {
    public final Context context;
    public final Toast toast;

    public ToastCompat(Context context, Toast toast) {
        this.context = context;
        this.toast = toast;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException ignored) {
        }
    }
}
