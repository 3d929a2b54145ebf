package app.view.flow

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

// ---------------------------------------------------------------------------
// Helpers
// ---------------------------------------------------------------------------

/** Depth-first lazy sequence of every [View] in this hierarchy (root inclusive). */
fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        // Each child is expanded fully before the next one, so a parent always comes before all of
        // its descendants.
        for (child in this@allViews.children) yieldAll(child.allViews())
    }
}
