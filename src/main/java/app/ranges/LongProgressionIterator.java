/*
 * Steps a long value from start toward end and hands each one out through nextLong until the value
 * equal to end has been returned. next holds the value to hand out next, and pending says whether
 * one remains.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {
    public final long step;
    public final long last;

    public boolean pending;
    public long next;

    public LongProgressionIterator(long start, long end, long step) {
        this.step = step;
        this.last = end;
        // If start lies beyond end in the step's direction, as in 8 to 2 with step 1, pending
        // starts false and hasNext is false at once.
        this.next = (step > 0 ? start > end : start < end) ? end : start;
        this.pending = !(step > 0 ? start > end : start < end);
    }

    @Override 
    public final boolean hasNext() {
        return this.pending;
    }

    @Override 
    public final long nextLong() {
        // The walk ends only when next equals last, so last must be reachable from start in whole
        // steps. With step 1, 2 to 4 yields 2, 3, 4.
        long value = this.next;
        if (value == this.last) {
            if (this.pending) {
                this.pending = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return value;
    }
}
