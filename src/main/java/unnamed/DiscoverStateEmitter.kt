/*
 * Emits one DiscoverViewState built from the first media type. An empty array throws.
 */
package unnamed

import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.ui.discover.DiscoverViewState
import kotlinx.coroutines.flow.FlowCollector

suspend fun discoverStateEmitter(collector: FlowCollector<DiscoverViewState>, types: Array<MediaType>) {
    collector.emit(DiscoverViewState(types[0]))
}
