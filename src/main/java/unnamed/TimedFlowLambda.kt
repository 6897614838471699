package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

suspend fun runTimedFlow(owner: NoisyFlowOwner) {
  val upstream = owner.source.debounce(500L)
  // A newer debounced value cancels any still-running onSourceChanged call.
  upstream.collectLatest { value -> owner.onSourceChanged(value) }
}
