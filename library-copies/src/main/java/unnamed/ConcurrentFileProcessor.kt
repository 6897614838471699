/*
 * Holds a mutex, a counter and a scope, and runs suspend blocks under the mutex. runWithLock waits
 * with e and releases with g once the block ends or throws. tryRunWithLock passes the outcome of f
 * to the block.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ConcurrentFileProcessor(filePath: String) : gq0 {
    val mutex: pU0 = J12.d()
    val counter = Bl0(6)
    val scope = Wr1(tC1(null))

    fun currentCount(): Int {
        // Reads counter.b, which must hold an AtomicInteger or the cast throws.
        return (counter.b as AtomicInteger).get()
    }

    suspend fun runWithLock(block: suspend () -> Any?): Any? {
        mutex.e(null)
        try {
            return block()
        } finally {
            mutex.g(null)
        }
    }

    // Runs the block whether or not the lock was free; unlocks only if it was taken
    suspend fun tryRunWithLock(block: suspend (Boolean) -> Any?): Any? {
        val currentMutex = mutex
        val isLocked = currentMutex.f(null)
        try {
            return block.invoke(isLocked)
        } finally {
            if (isLocked) {
                currentMutex.g(null)
            }
        }
    }

}
