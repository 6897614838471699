/*
 * Collects the retry source's flow with a RetryCollector bound to the view model and scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RetryChannelCollector(private val retryChannel: RetrySource,private val viewModel: PagingViewModel,){
    suspend operator fun invoke(scope: CoroutineScope){
        retryChannel.asFlow().collect(RetryCollector(viewModel, scope))
    }
}
