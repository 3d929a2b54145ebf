/*
 * A clickable text span that, on tap, asks its host's info object to perform the stored action id
 * and puts this span's id in the argument bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int action;
    public final NodeHost host;
    public final int spanId;

    public AccessibilityClickableSpan(int spanId, NodeHost host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Bundle arguments = new Bundle();
        // The receiver reads this key to tell which span on the node was tapped.
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.info.performAction(this.action, arguments);
    }
}
