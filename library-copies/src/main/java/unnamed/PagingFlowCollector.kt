/*
 * Starts paging collection for one view model, at most once. It launches three collectors in the
 * given scope; two of them share a rendezvous channel. If a data source exists, it sends that
 * source a presenter update with a paging source factory. Then it collects pages and, if the
 * refresh load state allows, launches a refresh.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class PagingFlowCollector(private val viewModel: PagingViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope2) {
        // The compare-and-set succeeds only while the flag is false, so a second call on the same
        // view model throws IllegalStateException before anything is launched.
        check(viewModel.isCollecting.compareAndSet(false, true)) {
            "Attempt to collect twice from pageEventFlow, which " +
                "is an illegal operation. Did you forget to call " +
                "Flow<PagingData<*>>.cachedIn(coroutineScope)?"
        }
        coroutineScope.launch(block = PageEventCollector(viewModel, coroutineScope))
        // A rendezvous channel has no buffer, so each send suspends until the other collector
        // receives it.
        val channel: Channel<Unit> = Channel(Channel.RENDEZVOUS)
        coroutineScope.launch(block = PageFetchCollector(viewModel, channel))
        coroutineScope.launch(block = PageEventFlowCollector(channel, viewModel))
        viewModel.pagingDataSource?.let { pagingDataSource ->
            val pagingSourceFactory = viewModel.pagingSourceFactory ?: viewModel.state.let { state ->
                state.mutex.lock(null)
                try {
                    state.snapshot.currentPagingSourceFactory(null)
                } finally {
                    state.mutex.unlock(null)
                }
            }
            pagingDataSource.updates.send(
                PresenterUpdate(
                    pagingDataSource,
                    pagingSourceFactory
                )
            )
        }
        viewModel.collectPages()
        val state = viewModel.state
        val lock = state.mutex
        // The same mutex guards this read of the refresh load state.
        lock.lock(null)
        val refreshState = try {
            state.snapshot.loadStates.get(LoadKind.REFRESH)
        } finally {
            lock.unlock(null)
        }
        // Refresh only when the initial load did not end in an error.
        if (refreshState !is ErrorLoadState) {
            viewModel.launchRefresh(coroutineScope)
        }
    }
}
