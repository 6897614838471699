/*
 * An intrusive doubly linked deque. Each bF0 element carries its own links through we1, and the
 * deque stores only head and tail. An element counts as linked when it has a neighbour or is the
 * head. isLinked blocks a second insertion and answers contains and remove in constant time. size
 * walks the whole chain, and iterators come from cF0 started at either end.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedDeque extends AbstractCollection implements Deque {
    public bF0 head;
    public bF0 tail;

    public final void checkNotEmpty() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
    }

    /**
     * The head check covers a one-element deque. With only A present, both of A's links are null,
     * yet A is the head, so the result is true.
     */
    public final boolean isLinked(bF0 e) {
        we1 node = (we1) e;
        return (node.getPrevious() == null && node.getNext() == null && node != this.head) ? false : true;
    }

    public final boolean linkLast(bF0 e) {
        // A linked element returns false and leaves the list unchanged. Appending to an empty
        // deque sets head as well as tail.
        if (isLinked(e)) {
            return false;
        }
        bF0 last = this.tail;
        this.tail = e;
        if (last == null) {
            this.head = e;
        } else {
            ((we1) last).setNext(e);
            ((we1) e).setPrevious(last);
        }
        return true;
    }

    /**
     * Head and tail take over the rewiring when there is no neighbour on a side. Example:
     * unlinking B from A-B-C sets A.next to C and C.prev to A, and clears both of B's links.
     */
    public final void unlink(bF0 e) {
        we1 node = (we1) e;
        bF0 previous = node.getPrevious();
        bF0 next = node.getNext();
        if (previous == null) {
            this.head = next;
        } else {
            ((we1) previous).setNext(next);
            node.setPrevious((bF0) null);
        }
        if (next == null) {
            this.tail = previous;
        } else {
            ((we1) next).setPrevious(previous);
            node.setNext((bF0) null);
        }
    }

    @Override
    public final boolean add(Object obj) {
        return linkLast((bF0) obj);
    }

    @Override
    public final void addFirst(Object obj) {
        bF0 element = (bF0) obj;
        if (!isLinked(element)) {
            bF0 first = this.head;
            this.head = element;
            if (first == null) {
                this.tail = element;
            } else {
                ((we1) first).setPrevious(element);
                ((we1) element).setNext(first);
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void addLast(Object obj) {
        // Throws where offerLast returns false.
        if (linkLast((bF0) obj)) {
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void clear() {
        bF0 e = this.head;
        while (e != null) {
            we1 node = (we1) e;
            // next is read before the node's links are cleared, or the walk would stop at the
            // first node. Clearing every link makes each former element read as unlinked.
            e = node.getNext();
            node.setPrevious((bF0) null);
            node.setNext((bF0) null);
        }
        this.head = null;
        this.tail = null;
    }

    @Override
    public final boolean contains(Object obj) {
        if ((obj instanceof bF0) && isLinked((bF0) obj)) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator descendingIterator() {
        // Starts cF0 at the tail with a second argument of 1; iterator starts it at the head with
        // 0.
        return new cF0(this.tail, 1);
    }

    @Override
    public final Object element() {
        // element, getFirst and getLast throw NoSuchElementException on an empty deque. The peek
        // methods return null there instead.
        checkNotEmpty();
        return this.head;
    }

    @Override
    public final Object getFirst() {
        checkNotEmpty();
        return this.head;
    }

    @Override
    public final Object getLast() {
        checkNotEmpty();
        return this.tail;
    }

    @Override
    public final boolean isEmpty() {
        if (this.head == null) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new cF0(this.head, 0);
    }

    @Override
    public final boolean offer(Object obj) {
        return linkLast((bF0) obj);
    }

    @Override
    public final boolean offerFirst(Object obj) {
        bF0 element = (bF0) obj;
        if (isLinked(element)) {
            return false;
        }
        bF0 first = this.head;
        this.head = element;
        if (first == null) {
            this.tail = element;
            return true;
        }
        ((we1) first).setPrevious(element);
        ((we1) element).setNext(first);
        return true;
    }

    @Override
    public final boolean offerLast(Object obj) {
        return linkLast((bF0) obj);
    }

    @Override
    public final Object peek() {
        return this.head;
    }

    @Override
    public final Object peekFirst() {
        return this.head;
    }

    @Override
    public final Object peekLast() {
        return this.tail;
    }

    @Override
    public final Object poll() {
        return pollFirst();
    }

    @Override
    public final we1 pollFirst() {
        boolean isEmpty = isEmpty();
        we1 polled = null;
        if (!isEmpty) {
            // The removed head's next link and the new head's previous link are both cleared, so
            // the polled element reads as unlinked. An empty deque returns null.
            we1 first = (we1) this.head;
            bF0 next = first.getNext();
            first.setNext((bF0) null);
            this.head = next;
            // No next element means the deque held one element, so tail is cleared too.
            if (next == null) {
                this.tail = null;
            } else {
                ((we1) next).setPrevious((bF0) null);
            }
            polled = first;
        }
        return polled;
    }

    @Override
    public final we1 pollLast() {
        boolean isEmpty = isEmpty();
        we1 polled = null;
        if (!isEmpty) {
            // Mirrors pollFirst from the tail end.
            we1 last = (we1) this.tail;
            bF0 previous = last.getPrevious();
            last.setPrevious((bF0) null);
            this.tail = previous;
            if (previous == null) {
                this.head = null;
            } else {
                ((we1) previous).setNext((bF0) null);
            }
            polled = last;
        }
        return polled;
    }

    @Override
    public final Object pop() {
        // The emptiness check makes pop throw instead of returning null as pollFirst would.
        checkNotEmpty();
        return pollFirst();
    }

    @Override
    public final void push(Object obj) {
        bF0 element = (bF0) obj;
        if (!isLinked(element)) {
            bF0 first = this.head;
            this.head = element;
            if (first == null) {
                this.tail = element;
            } else {
                ((we1) first).setPrevious(element);
                ((we1) element).setNext(first);
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean remove(Object obj) {
        // Non-bF0 objects and unlinked elements return false without touching the list.
        if ((obj instanceof bF0) && isLinked((bF0) obj)) {
            unlink((bF0) obj);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean modified = false;
        for (Object obj : collection) {
            // Uses |= so every element is tried even after one succeeds. The result is true if any
            // element was removed.
            modified |= remove(obj);
        }
        return modified;
    }

    @Override
    public final Object removeFirst() {
        checkNotEmpty();
        return pollFirst();
    }

    @Override
    public final boolean removeFirstOccurrence(Object obj) {
        // An element can be linked only once, so removing its first occurrence is the same as
        // remove.
        return remove(obj);
    }

    @Override
    public final Object removeLast() {
        checkNotEmpty();
        return pollLast();
    }

    @Override
    public final boolean removeLastOccurrence(Object obj) {
        return remove(obj);
    }

    @Override
    public final int size() {
        // Counts by walking from head, so the cost grows with the length.
        int count = 0;
        for (bF0 e = this.head; e != null; e = ((we1) e).getNext()) {
            count++;
        }
        return count;
    }

    @Override
    public final Object remove() {
        checkNotEmpty();
        return pollFirst();
    }
}
