/*
 * Runs the producer block on an Ne1 receiver built from the result state and the scope's coroutine
 * context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun runProducer(
    scope: CoroutineScope,
    producer: suspend Ne1<Int>.() -> Unit,
    result: ResultState<Int>
) {
  val producerScope = Ne1(result, scope.coroutineContext)
  producer.invoke(producerScope)
}
