package unnamed

import com.syrimex.watchdone.data.model.DiscoverEntry

class DiscoverEntryCollector(private val owner: DiscoverViewModel) : suspend (DiscoverEntry) -> Unit {
    override suspend fun invoke(entry: DiscoverEntry) {
        val holder = owner.actions
        ni2.E(holder, MediaAction(entry.mediaId, entry.mediaType))
    }
}
