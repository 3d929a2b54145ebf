/*
 * Reacts to touch-exploration changes by hiding or restoring an anchor view in the accessibility
 * tree, but only when the target's text view has no input type; equality and hashing use the owner
 * alone, so two listeners built for one owner compare equal.
 */
package app.accessibility;

import android.text.InputType;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import app.view.Holder;
import app.widget.Target;
import androidx.core.view.ViewCompat;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final Owner owner;

    public TouchExplorationListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.owner.equals(((TouchExplorationListener) obj).owner);
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Casts the owner to Holder and its target to Target; any other owner throws
        // ClassCastException here.
        Target target = (Target) ((Holder) this.owner).target;
        TextView textView = target.textView;
        // Example: enabled=true with a TYPE_NULL text view sets the anchor to
        // IMPORTANT_FOR_ACCESSIBILITY_NO, and enabled=false restores YES; a null or editable text
        // view leaves the anchor alone.
        if (textView != null && textView.getInputType() == InputType.TYPE_NULL) {
            ViewCompat.setImportantForAccessibility(target.anchorView,
                    enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }
}
