/*
 * Wraps one AccessibilityNodeInfoCompat in a final public field that the constructor sets once and
 * nothing replaces.
 */
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessibility node that AccessibilityClickableSpan performs its action on.
 */
public final class NodeHost {
    public final AccessibilityNodeInfoCompat info;

    public NodeHost(AccessibilityNodeInfoCompat info) {
        this.info = info;
    }
}
