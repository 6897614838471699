/*
 * Sequence view that skips the first count elements of another sequence and rejects a negative
 * count at construction. DropIterator does the iterating, and childAt folds a further drop into
 * this one.
 */
package unnamed;

import java.util.Iterator;

public final class DropSequence implements Sequence, ChildAccessor {
    public final int count;
    public final Sequence sequence;

    public DropSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("count must be non-negative, but was ");
            builder.append(count);
            builder.append('.');
            throw new IllegalArgumentException(builder.toString());
        }
    }

    @Override
    public final Iterator iterator() {
        return new DropIterator(this);
    }

    @Override
    public final Sequence childAt(int childIndex) {
        // Adding the counts turns two drops into one over the inner sequence, e.g. count 3 then
        // childIndex 2 gives a drop of 5. If the sum overflows int and turns negative, the new
        // drop wraps this sequence instead.
        int n = childIndex + this.count;
        return n < 0 ? new DropSequence(this, childIndex) : new DropSequence(this.sequence, n);
    }
}
