/*
 * Declares a one-method view predicate and seven empty final classes that extend an empty abstract
 * base; none of the nested classes implements the predicate or adds members.
 */
package app.accessibility;

import android.view.View;

public interface ClickFilter {
    /**
     * Returns whether the given view passes this filter.
     */
    boolean accept(View view);

    public static final class ClickFilterOne extends ClickFilterBase {
    }

    public static final class ClickFilterTwo extends ClickFilterBase {
    }

    public static final class ClickFilterThree extends ClickFilterBase {
    }

    public static final class ClickFilterFour extends ClickFilterBase {
    }

    public static final class ClickFilterFive extends ClickFilterBase {
    }

    public static final class ClickFilterSix extends ClickFilterBase {
    }

    public static final class ClickFilterSeven extends ClickFilterBase {
    }

    /**
     * Does not implement the interface.
     */
    public static abstract class ClickFilterBase {
    }
}
