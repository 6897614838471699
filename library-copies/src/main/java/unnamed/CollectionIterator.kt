/*
 * Walks one of several kinds of source with a single shared cursor, index. On each call, kind
 * decides how to measure size, read an element and remove one. hasNext compares index to the
 * source's current size, and next reads at index and advances it. Only a ViewGroup source supports
 * remove, which steps index back to the element last returned, so next must come before remove.
 */
package unnamed

import android.view.ViewGroup
import java.util.NoSuchElementException

/**
 * kind picks how source is read: 0-7 are read-only sources, any other value treats source as a
 * ViewGroup.
 */
class CollectionIterator(val source: Any, val kind: Int) : MutableIterator<Any?>, Dx0 {
    /**
     * Position of the next element to return; it starts at 0 and is changed by next and remove.
     */
    var index: Int = 0

    /**
     * Object arrays use kind 1.
     */
    constructor(array: Array<Any?>) : this(array, 1)

    /**
     * Source is cast again on each call, so a source that does not match kind fails with
     * ClassCastException, and a ViewGroup's changing child count is seen live.
     */
    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> index < (source as x0).size()
            1 -> index < (source as Array<*>).size
            2 -> index < (source as El0).a
            3 -> index < (source as AF1).f()
            4 -> index < (source as ByteArray).size
            5 -> index < (source as IntArray).size
            6 -> index < (source as LongArray).size
            7 -> index < (source as ShortArray).size
            else -> index < (source as ViewGroup).childCount
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                // Checked first so an exhausted iterator throws NoSuchElementException rather than
                // whatever get raises.
                if (!hasNext()) throw NoSuchElementException()
                return (source as x0).get(index++)
            }
            1 -> {
                // Kind 1 relies on the array's own bounds check instead of calling hasNext first.
                return try {
                    val arr = source as Array<*>
                    val i = index++
                    arr[i]
                } catch (exc: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment so a failed next leaves the position unchanged.
                    index--
                    throw NoSuchElementException(exc.message)
                }
            }
            // Unlike kinds 1 and 4-7, index is advanced before the read and is not restored if the
            // read throws.
            2 -> {
                return (source as El0).b[index++] as Any
            }
            3 -> {
                return (source as AF1).g(index++)
            }
            4 -> {
                // index advances only after the bounds check, so a throwing call never moves the
                // position.
                val i = index
                val byteArray = source as ByteArray
                if (i >= byteArray.size) {
                    // With size 3, the fourth call sees i = 3, throws with message "3", and leaves
                    // index at 3.
                    throw NoSuchElementException(index.toString())
                } else {
                    index++
                    return R12(byteArray[i])
                }
            }
            5 -> {
                val i = index
                val intArray = source as IntArray
                if (i >= intArray.size) {
                    throw NoSuchElementException(index.toString())
                } else {
                    index++
                    return X12(intArray[i])
                }
            }
            6 -> {
                val i = index
                val longArray = source as LongArray
                if (i >= longArray.size) {
                    throw NoSuchElementException(index.toString())
                } else {
                    index++
                    return c22(longArray[i])
                }
            }
            7 -> {
                val i = index
                val shortArray = source as ShortArray
                if (i >= shortArray.size) {
                    throw NoSuchElementException(index.toString())
                } else {
                    index++
                    return q22(shortArray[i])
                }
            }
            else -> {
                // A missing child raises IndexOutOfBoundsException, not NoSuchElementException.
                return (source as ViewGroup).getChildAt(index++) ?: throw IndexOutOfBoundsException()
            }
        }
    }

    /**
     * After next returned child 2, index is 3, so --index removes child 2 and the next call to
     * next returns the view that moved into slot 2.
     */
    override fun remove() {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7 ->
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            else ->
                (source as ViewGroup).removeViewAt(--index)
        }
    }
}
