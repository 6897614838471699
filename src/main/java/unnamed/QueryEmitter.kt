/*
 * Emits the stored query into the owner's query flow; the scope argument is unused.
 */
package unnamed

import com.syrimex.watchdone.data.model.Query
import kotlinx.coroutines.CoroutineScope

class QueryEmitter(
    private val owner: SearchViewModel,
    private val query: Query
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.queries.emit(query)
    }
}
