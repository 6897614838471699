package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

suspend fun sharingStart(
    collector: FlowCollector<SharingCommand>,
    subscriptionCount: Int,
    owner: HttpClientFeatureInstaller
) {
  // START is emitted whenever subscribers exist; only a zero count can lead to STOP.
  if (subscriptionCount > 0) {
    // request upstream to the shared flow: as soon as there is at least one subscriber
    collector.emit(SharingCommand.START)
  } else {
    // otherwise (no more subscribers)...
    delay(owner.startTimeout) // wait for the configured timeout
    // With a zero or negative stopTimeout, STOP is skipped and the reset is emitted right away.
    if (owner.stopTimeout > 0L) {
      // and stop upstream
      collector.emit(SharingCommand.STOP)
      // if there is a reset timeout specified...
      delay(owner.stopTimeout) // wait for the reset timeout
    }
    // reset the shared flow
    collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
  }
}
