/*
 * Walks from start toward last by step, giving each value out through nextInt; pending tells
 * whether a value remains. Only landing exactly on last ends the walk.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int last;

    public boolean pending;
    public int next;

    public IntRangeIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        // A start already past last in the step's direction makes the iterator empty: start 5,
        // last 3, step 1 sets pending to false.
        this.next = (step > 0 ? start > last : start < last) ? last : start;
        this.pending = !(step > 0 ? start > last : start < last);
    }

    @Override 
    public final boolean hasNext() {
        return this.pending;
    }

    @Override 
    public final int nextInt() {
        // For 1 to 3 with step 1 this returns 1, 2, 3. Returning 3 clears pending, and a fourth
        // call throws NoSuchElementException.
        int value = this.next;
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
