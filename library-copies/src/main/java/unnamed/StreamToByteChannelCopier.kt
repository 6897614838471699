/*
 * Copies an input stream into the writer's channel through a pooled buffer and closes the channel
 * with any read or write failure.
 */
package unnamed

import java.io.InputStream

internal class StreamToByteChannelCopier(
    private val pool: BufferPool,
    private val input: InputStream
) : SuspendLambda(1) {

    override suspend fun invoke(scope: WriterScope) {
        val buffer: ByteArray = pool.borrow()
        var read: Int
        try {
            do {
                read = input.read(buffer, 0, buffer.size)
                if (read < 0) {
                    break
                }
                // A zero-byte read loops again without writing.
                if (read != 0) {
                    scope.channel.writeFully(buffer, 0, read)
                }
            } while (true)
        } catch (cause: Throwable) {
            scope.channel.close(cause)
        } finally {
            // The buffer goes back to the pool and the stream closes on success and on failure.
            pool.recycle(buffer)
            input.close()
        }
    }
}
