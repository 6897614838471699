/*
 * Turns each DiscoverEntry into a MediaAction from its mediaId and mediaType, and offers it to the
 * owner's actions with tryEmit, ignoring the result.
 */
package unnamed

import com.syrimex.watchdone.data.model.DiscoverEntry

class DiscoverEntryCollector(private val owner: DiscoverViewModel) : suspend (DiscoverEntry) -> Unit {
    override suspend fun invoke(entry: DiscoverEntry) {
        val holder = owner.actions
        holder.tryEmit(MediaAction(entry.mediaId, entry.mediaType))
    }
}
