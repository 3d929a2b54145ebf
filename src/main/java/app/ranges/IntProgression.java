/*
 * Stores an arithmetic progression and iterates over it with IntRangeIterator. The constructor
 * moves last so that iteration lands exactly on it, and isEmpty compares first with last according
 * to the sign of step.
 */
package app.ranges;

import java.util.Iterator;

/**
 * Ints from first to last by step (the base of IntRange, as kotlin.ranges.IntProgression): last is
 * moved back onto the step grid, the way LongProgression does for longs.
 */
public class IntProgression implements Iterable<Integer>, kotlin.jvm.internal.markers.KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int end, int step) {
        this.first = start;
        if (step > 0 && start < end) {
            // Example: 1 to 10 by 3 gives (1 - 1) mod 3 = 0, so last stays 10; 1 to 9 by 3 gives
            // (0 - 1) mod 3 = 2, so last becomes 7.
            end -= Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        } else if (step < 0 && start > end) {
            // The mirrored case: 10 down to 2 by -3 gives (1 - 2) mod 3 = 2, so last becomes 4.
            end += Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
        }
        this.last = end;
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntRangeIterator(first, last, step);
    }
}
