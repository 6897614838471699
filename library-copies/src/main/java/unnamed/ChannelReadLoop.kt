/*
 * Repeatedly writes and commits one read step into the channel until the source closes, the
 * context is cancelled or a read reports a negative count, then always closes the source.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

suspend fun WriterScope.readChannel(source: ReadSource, context: CoroutineContext, requestData: RequestData) {
    var error: Throwable? = null
    try {
        val lastRead = Ref.IntRef()
        while (source.isOpen && context.isActive && lastRead.element >= 0) {
            channel.write(1, ReadStep(lastRead, source, requestData))
            channel.commit(1)
        }
    } catch (cause: Throwable) {
        error = cause
    }
    try {
        source.close()
    } catch (cause: Throwable) {
        // A close failure is attached to an earlier error as suppressed, so the first cause is the
        // one rethrown.
        error = error?.also { it.addSuppressed(cause) } ?: cause
    }
    error?.let { throw it }
}
