/*
 * Builds a suspend block that awaits the pending result, checks it, then calls the handler.
 */
package unnamed

fun responseBlock(processor: ResponseProcessor, response: HttpResponse): suspend () -> Any? = {
    val handler = processor.handler
    val client = response.call.client
    val result = processor.pending.await()
    checkResult(result)
    handler(ResponseContext())
}
