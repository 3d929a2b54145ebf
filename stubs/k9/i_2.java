// Stand-in for Google Play services' Task (k9.i_2; not served on Maven Central), as the Firebase
// Remote Config stand-in returns it: n() = isSuccessful, c(listener) = addOnCompleteListener.
// Such a task completes on the main looper (posted when it is made); listeners added before that
// run at completion, listeners added after it are posted on the main looper.
package k9;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<d_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    private i_2() {
    }

    /** A task that completes successfully with the given result, posted on the main looper. */
    public static i_2 succeedLater(Object result) {
        i_2 task = new i_2();
        task.handler.post(() -> task.succeed(result));
        return task;
    }

    private void succeed(Object value) {
        result = value;
        complete = true;
        List<d_2> toCall = new ArrayList<>(listeners);
        listeners.clear();
        for (d_2 listener : toCall) {
            listener.a(this);
        }
    }

    /** isSuccessful(): false until the task has completed. */
    public boolean n() {
        return complete;
    }

    /** addOnCompleteListener(listener) */
    public i_2 c(d_2 listener) {
        if (complete) {
            handler.post(() -> listener.a(this));
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
