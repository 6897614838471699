/*
 * Writes each value the flow emits into the produceState value until the flow completes.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

private suspend fun <T> collectAsStateProducer(flow: Flow<T>, scope: ProduceStateScope<T>) = flow.collect { scope.value = it }
