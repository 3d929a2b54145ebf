/*
 * Mutable pair of views with no logic; either field stays null until it is assigned.
 */
package app.widget;

import android.view.View;
import android.widget.TextView;

/**
 * A text field and the view beside it whose accessibility importance follows touch exploration
 * (see app.accessibility.TouchExplorationListener).
 */
public class Target {
    public TextView textView;
    public View anchorView;
}
