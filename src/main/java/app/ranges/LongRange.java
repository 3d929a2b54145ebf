/*
 * A closed long range built on LongProgression that adds membership, value equality and hashing.
 * Empty ranges, where first exceeds last, all compare equal and share one hash, such as EMPTY
 * (1..0).
 */
package app.ranges;

public final class LongRange extends LongProgression {
    public static final LongRange EMPTY = new LongRange(1, 0);

    public LongRange(long start, long end) {
        super(start, end);
    }

    public final boolean contains(long value) {
        return this.first <= value && value <= this.last;
    }

    @Override 
    public final boolean equals(Object o) {
        if (o instanceof LongRange) {
            LongRange other = (LongRange) o;
            // Any two empty ranges are equal, whatever their bounds; for example, 9..2 equals
            // 1..0.
            if (first > last && other.first > other.last) {
                return true;
            }
            if (first == other.first && last == other.last) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        long longValue; 
        if (first > last) {
            longValue = -1;
        } else {
            // Each bound folds its high 32 bits into its low ones, and the int cast keeps the low
            // 32 bits. 0..5 gives 31*0 + 5 = 5.
            longValue = (31 * (first ^ first >>> 32) + (last >>> 32 ^ last));
        }
        return (int) longValue;
    }

    @Override 
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
