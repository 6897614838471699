package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] into this produce-state scope, switching to [context] first unless it is empty.
 */
internal suspend fun <T> ProduceStateScope<T>.collectLifecycleState(
    context: CoroutineContext,
    flow: Flow<T>
) {
    // An empty context changes nothing, so collect directly and skip withContext.
    if (context == EmptyCoroutineContext) {
        flow.collect { value = it }
        return
    }
    withContext(context) {
        flow.collect { value = it }
    }
}
