/*
 * Ignores its WH argument and passes Gn(scope, 2) to flow.b.
 */
package unnamed

class CollectStateContinuation<T>(private val flow: o80<T>, private val scope: Me1<T>) : suspend (WH) -> Unit {
    override suspend fun invoke(coroutineScope: WH) {
        flow.b(Gn(scope, 2))
    }
}
