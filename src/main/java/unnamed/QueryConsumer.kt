/*
 * Stores the latest query on the view model, then marks that a query has arrived.
 */
package unnamed

import com.syrimex.watchdone.data.model.Query

internal class QueryConsumer(private val owner: SearchViewModel) {
    suspend operator fun invoke(latestQuery: Query) {
        owner.queryHolder.value = latestQuery
        owner.queryReceived.value = true
    }
}
