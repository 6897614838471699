/*
 * Debounces the owner's queries by 500 ms and passes each value that survives to onSourceChanged,
 * cancelling any earlier call that is still running.
 */
package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
suspend fun runTimedFlow(owner: SearchViewModel) {
  val upstream = owner.queries.debounce(500L)
  upstream.collectLatest { value -> owner.onSourceChanged(value) }
}
