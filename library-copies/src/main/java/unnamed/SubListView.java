/*
 * Mutable list view over the delegate range from offset up to endIndex, exclusive, with view index
 * i mapped to delegate index i + offset. Each change goes to the delegate and then adjusts
 * endIndex, so size stays endIndex minus offset. Changes made to the delegate directly do not
 * update endIndex. Iterators, sublists and arrays are built on the view's own methods, so nested
 * views stack their offsets.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, MutableListMarker {
    /**
     * Exclusive end in delegate indexes; it moves with every add or remove made through this view.
     */
    public int endIndex;
    public final List delegate;
    /**
     * Start in delegate indexes, fixed for the life of the view.
     */
    public final int offset;

    public SubListView(List list, int offset, int endIndex) {
        this.delegate = list;
        this.offset = offset;
        this.endIndex = endIndex;
    }

    @Override
    public final Object get(int index) {
        QueryUtil.checkElementIndex(index, this);
        // With offset 2, view index 1 reads delegate index 3.
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final Object set(int index, Object element) {
        QueryUtil.checkElementIndex(index, this);
        return this.delegate.set(index + this.offset, element);
    }

    @Override
    public final void add(int index, Object element) {
        // The delegate's add decides which indexes it accepts; endIndex grows by one only after it
        // succeeds.
        this.delegate.add(index + this.offset, element);
        this.endIndex++;
    }

    @Override
    public final Object remove(int index) {
        QueryUtil.checkElementIndex(index, this);
        Object result = this.delegate.remove(index + this.offset);
        this.endIndex--;
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Only delegate positions from offset to endIndex - 1 are searched, and a view index is
        // returned, e.g. a match at delegate 5 with offset 2 returns 3.
        int end = this.endIndex;
        for (int i = this.offset; i < end; i++) {
            if (Intrinsics.areEqual(this.delegate.get(i), element)) {
                return i - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int i;
        // The scan runs from the end back to offset, so the last match is found first.
        for (i = this.endIndex - 1; i >= this.offset; i--) {
            if (Intrinsics.areEqual(this.delegate.get(i), element)) {
                return i - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        this.delegate.addAll(index + this.offset, elements);
        // endIndex grows by the collection's size regardless of what the delegate's addAll
        // returns, and any non-empty collection yields true.
        this.endIndex += elements.size();
        return elements.size() > 0;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Appending inserts at endIndex, the delegate position just past the view's last element.
        this.delegate.addAll(this.endIndex, elements);
        this.endIndex += elements.size();
        return elements.size() > 0;
    }

    @Override
    public final boolean add(Object element) {
        // The post-increment inserts at the old endIndex and then extends the view by one.
        this.delegate.add(this.endIndex++, element);
        return true;
    }

    @Override
    public final void clear() {
        // Removing from the back keeps the lower delegate indexes valid; the view is then reset to
        // empty.
        for (int i = this.endIndex - 1; i >= this.offset; i--) {
            this.delegate.remove(i);
        }
        this.endIndex = this.offset;
    }

    @Override
    public final boolean contains(Object element) {
        int endIndex = this.endIndex;
        for (int start = this.offset; start < endIndex; start++) {
            if (Intrinsics.areEqual(this.delegate.get(start), element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!this.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.endIndex == this.offset;
    }

    @Override
    public final Iterator iterator() {
        return new SubListIterator(0, this);
    }

    @Override
    public final boolean remove(Object element) {
        int end = this.endIndex;
        // Only the first matching element is removed.
        for (int i = this.offset; i < end; i++) {
            if (Intrinsics.areEqual(this.delegate.get(i), element)) {
                this.delegate.remove(i);
                this.endIndex--;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int prevEndIndex = this.endIndex;
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            // Each element removes at most one match, so duplicates in the view need duplicates in
            // the argument; the result compares endIndex before and after.
            this.remove(iterator.next());
        }
        return prevEndIndex != this.endIndex;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int prevEndIndex = this.endIndex;
        // Walking backward means a removal at i does not shift positions still to be visited.
        for (int i = this.endIndex - 1; i >= this.offset; i--) {
            if (!elements.contains(this.delegate.get(i))) {
                this.delegate.remove(i);
                this.endIndex--;
            }
        }
        return prevEndIndex != this.endIndex;
    }

    @Override
    public final int size() {
        return this.endIndex - this.offset;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        QueryUtil.checkRangeIndexes(this, fromIndex, toIndex);
        // The new view wraps this view, so fromIndex and toIndex are relative to it and the
        // offsets add up along the chain.
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return PackedUnit.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] typedArray) {
        return PackedUnit.collectionToTypedArray(this, typedArray);
    }

    @Override
    public final ListIterator listIterator() {
        // Both listIterator forms build SubListIterator over this view, starting at index 0 unless
        // an index is given.
        return new SubListIterator(0, this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new SubListIterator(index, this);
    }
}
