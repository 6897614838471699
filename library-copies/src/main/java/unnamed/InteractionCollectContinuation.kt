package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that collects the interaction source's interactions with a
// collector bound to the interactions list.
class InteractionCollectContinuation(
    private val interactionSource: InteractionSource,
    private val interactions: CurrentlyVisible
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // This call suspends until the interaction flow completes or the coroutine is cancelled.
        interactionSource.interactions.collect(ListCollector(interactions, 2))
    }
}
