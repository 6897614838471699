/*
 * Replaces a ReadChannel response body with an InputStream wrapper when the requested type is
 * InputStream, then passes the new container down the pipeline.
 */
package unnamed

import java.io.InputStream
import kotlinx.coroutines.Job

private suspend fun inputStreamFilter(pipeline: ResponsePipelineContext, container: ResponseContainer) {
    val info = container.typeInfo
    val body = container.response
    // Any other body type leaves the container untouched.
    if (body !is ReadChannel) {
        return
    }
    // Only a requested InputStream gets the channel wrapped
    if (info.type == InputStream::class) {
        // The call's Job may be null and is handed to the stream with the channel.
        val parent = pipeline.call.coroutineContext[Job]
        val stream = ChannelInputStream(parent, body)
        val response = ResponseInputStream(stream, pipeline)
        pipeline.proceedWith(ResponseContainer(info, response))
    }
}
