/*
 * Hands the body, as a stream source, and the writer's channel to Utils.copyTo. Any failure marks
 * the response failed and is rethrown, and the response is completed on every outcome.
 */
package unnamed

import kotlinx.coroutines.CancellationException

private class ChannelSender(private val body: Any,private val response: ResponseHandle) {
     suspend operator fun invoke(sender: ChannelWriterScope) {
        try {
            Utils.copyTo((body as StreamSource), (sender as ChannelWriterScopeImpl).channel)
        } catch (e: CancellationException) {
            CoroutineUtils.fail(response, e)
            throw e
        } catch (e: Throwable) {
            CoroutineUtils.fail(response, ComposerUtils.createException("Receive failed", e))
            throw e
        } finally {
            ResponseUtils.complete(response)
        }
    }
}
