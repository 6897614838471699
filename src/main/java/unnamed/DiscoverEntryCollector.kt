package unnamed

import com.syrimex.watchdone.data.model.DiscoverEntry
import com.syrimex.watchdone.data.model.MediaType

class DiscoverEntryCollector(private val owner: DiscoverViewModel) : suspend (DiscoverEntry) -> Unit {
    override suspend fun invoke(entry: DiscoverEntry) {
        val holder = owner.actions
        // Every collected entry is dispatched with type SHOW.
        ni2.E(holder, MediaAction(entry.mediaId, MediaType.SHOW))
    }
}
