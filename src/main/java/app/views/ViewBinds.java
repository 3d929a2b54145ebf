package app.views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup used by the hand-written components when they build view bindings.
 */
public final class ViewBinds {

    /** The descendant of rootView with the given id, or null (ViewBindings.findChildViewById). */
    public static View findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    private ViewBinds() {
    }
}
