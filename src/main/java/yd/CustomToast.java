package yd;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Shows a toast, dropping it when its window can no longer be added.
 */
public final class CustomToast {
    public final Context context;
    public final Toast toast;

    public CustomToast(Context context, Toast toast) {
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
