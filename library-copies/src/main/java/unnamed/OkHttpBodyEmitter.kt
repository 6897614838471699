/*
 * Runs the writer body's writeBody function on the destination scope's channel.
 */
package unnamed

internal class OkHttpBodyEmitter(private val body: RequestContent) {
    suspend operator fun invoke(dst: ChannelWriterScope) {
        (body as WriterContent).writeBody.invoke((dst as ChannelWriterScopeImpl).channel)
    }
}
