/*
 * Caps one instance at 20 sends and cancels the previous call before each new one. The pipeline
 * result is returned only when it is an HttpClientCall.
 */
package unnamed

class MaxSendCountInterceptor(
    private val client: HttpClient,
) : RequestInterceptor {
    private var lastCall: HttpClientCall? = null
    private var sendCount = 0

    override suspend fun intercept(request: HttpRequestBuilder): HttpClientCall {
        lastCall?.cancel(null)
        // The check comes before the increment, so sends 1 to 20 pass and the 21st throws.
        if (sendCount >= 20) {
            throw SendCountExceededException(
                "Max send count 20 exceeded. Consider increasing the property maxSendCount if more is required.",
            )
        }
        sendCount++
        val result = client.pipeline.execute(request, request.body)
        if (result is HttpClientCall) {
            lastCall = result
            return result
        }
        error("Failed to execute send pipeline. Expected [HttpClientCall], but received $result")
    }
}
