/*
 * Emits an AI1 for a flow failure, using the throwable's cause when it has one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorEmitter(private val key: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
    collector.emit(AI1(dF1(key, e.cause ?: e), EI1.b))
  }
}
