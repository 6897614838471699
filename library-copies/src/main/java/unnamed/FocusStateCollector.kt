/*
 * Collects the interaction source's interactions with a FocusInteractionCollector that shares a
 * new empty list and the isFocused state; invoke stays suspended for as long as that collection
 * runs.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class FocusStateCollector(
    private val interactionSource: InteractionSource,
    private val isFocused: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A fresh list for each invoke, so one collection never sees entries gathered by another.
        val list = ArrayList<Any?>()
        val flow = interactionSource.interactions
        val collector = FocusInteractionCollector(list, isFocused, 0)
        flow.collect(collector)
    }
}
