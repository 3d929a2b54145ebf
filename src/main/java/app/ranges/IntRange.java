/*
 * A closed int range with step 1, built on IntProgression. Membership, equality and hashing use
 * its first and last bounds. Any range with first greater than last is empty.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int finish) {
        super(start, finish, 1);
    }

    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override 
    public final boolean equals(Object o) {
        if (o instanceof IntRange) {
            // Two empty ranges skip the bound checks and compare equal; for example, 5..3 equals
            // EMPTY (1..0).
            if (!isEmpty() || !((IntRange) o).isEmpty()) {
                IntRange other = (IntRange) o;
                if (this.first != other.first) return false;
                if (this.last != other.last) return false;
            }
            return true;
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        // All empty ranges hash to -1, matching equals. 2..7 hashes to 2*31+7 = 69.
        return isEmpty() ? -1 : this.first * 31 + this.last;
    }

    @Override 
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override 
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
