package unnamed

/**
 * Iterates over the leaf elements of a trie of nested arrays. [buffer] holds the path from the
 * root to the leaf that contains the current index.
 */
internal class PersistentVectorIterator<T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var rootSize: Int
) : y0<T>(index, size) {

    var buffer: Array<Any?> = arrayOfNulls(rootSize)
    /**
     * At the end, index has no element, so the path is built for the last one and marked pending.
     */
    var hasPendingRoot: Boolean = index == size

    init {
        // initializes first buffer
        buffer[0] = root
        resetPath(index - (if (hasPendingRoot) 1 else 0), 1)
    }

    fun current(): T {
        // The low 5 bits pick the slot in the leaf, e.g. 37 and 0x1f = 5.
        return (buffer[rootSize - 1] as Array<T>)[a and 0x1f]
    }

    // Rebuilds the path below the given level for the given index
    fun resetPath(index: Int, level: Int) {
        // Each level takes five index bits. With rootSize 3, starting at level 1, the shifts are
        // 10 and then 5.
        var indexShift = (rootSize - level) * 5
        for (i in level until rootSize) {
            buffer[i] = (buffer[i - 1] as Array<Any?>)[
                    rZ1.b(
                        index,
                        indexShift
                    )
                ]
            indexShift -= 5
        }
    }

    fun shiftPath(bitShift: Int) {
        var aligned = 0

        // Find max bit shift where path is aligned.
        while (rZ1.b(a, aligned) == bitShift) {
            aligned += 5
        }

        if (aligned > 0) {
            // Each aligned 5-bit group moves the rebuild one level up. With rootSize 3 and aligned
            // 10, the rebuild starts at level 1.
            val level = rootSize - 1 - (aligned / 5)
            resetPath(a, level + 1)
        }
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()
        val element = current()
        a++
        when {
            // No element follows the last one, so the path stays where it is.
            a == b -> {
                // the path stays on the last element
                hasPendingRoot = true
                return element
            }

            else -> shiftPath(0)
        }
        return element
    }

    override fun previous(): T {
        if (!hasPrevious())
            throw NoSuchElementException()
        // Going backwards, the groups that equal 31 are rebuilt.
        a--
        when {
            // The path already holds the last element, so no shift is needed.
            hasPendingRoot -> {
                // the path still points at the last element
                hasPendingRoot = false
                return current()
            }

            else -> shiftPath(31)
        }
        return current()
    }
}
