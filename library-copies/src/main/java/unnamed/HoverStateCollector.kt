/*
 * Keeps a Boolean hover flag in step with an interaction source. It tracks hover-enter events that
 * no exit has matched yet.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class HoverStateCollector(private val source: InteractionSource, private val isHovered: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Holds unmatched Enter events. With two overlapping hovers, one Exit leaves one Enter here,
    // so the flag stays true until both have exited.
    val interactions = mutableListOf<Interaction>()
    // collect suspends for as long as the source emits, so this block runs until its coroutine is
    // cancelled.
    source.interactions.collect { interaction ->
      when (interaction) {
        is HoverInteraction.Enter -> interactions.add(interaction)
        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
      }
      // Runs after every interaction, including ones that are not hover events.
      this@HoverStateCollector.isHovered.value = interactions.isNotEmpty()
    }
  }
}
