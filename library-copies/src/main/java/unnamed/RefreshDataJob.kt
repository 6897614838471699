/*
 * Builds the prepend hint flow from the holder's state while holding its mutex, then collects it
 * as PREPEND hints after unlocking.
 */
package unnamed

internal suspend fun TextStyleData.collectPrependHints() {
    val holder = stateHolder
    val mutex = holder.mutex
    mutex.lock(null)
    val dataFlow: PrependHintFlow
    try {
        val state = holder.state
        dataFlow = PrependHintFlow(asHintFlow(state.prependSignals), PrependHintAction(state, null))
    } finally {
        mutex.unlock(null)
    }
    collectHints(dataFlow, LoadType.PREPEND)
}
