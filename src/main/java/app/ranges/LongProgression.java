/*
 * A long sequence from first to last with step fixed at 1, walked by LongProgressionIterator. last
 * is end trimmed to the last value the step reaches.
 */
package app.ranges;

import java.util.Iterator;

public class LongProgression implements Iterable<Long>, kotlin.jvm.internal.markers.KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long end) {
        this.first = start;
        if (start < end) {
            // Every remainder modulo 1 is 0, so diff is 0 and last always equals end: start 3, end
            // 10 gives 3..10.
            long endMod = end % 1;
            if (endMod < 0) {
                endMod += 1;
            }
            long startMod = start % 1;
            if (startMod < 0) {
                startMod += 1;
            }
            long diff = ((endMod - startMod) % 1);
            if (diff < 0) {
                diff += 1;
            }
            end -= diff;
        }
        this.last = end;
        this.step = 1;
    }

    @Override 
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
