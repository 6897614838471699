/*
 * Tracks which elevation a component should show for its latest interaction and moves an animation
 * holder toward it. updateElevation maps an interaction to a target, records it as current and
 * animates only when the holder's value differs. animateToCurrent instead snaps straight to the
 * current interaction's target. Both methods set previousInteraction afterwards even when the
 * animation throws, so the next animation starts from the interaction the last one left behind.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

class InteractionElevation(
    var defaultElevation: Float,
    var pressedElevation: Float,
    var hoveredElevation: Float,
    var focusedElevation: Float
) {
    var previousInteraction: Interaction? = null
    var currentInteraction: Interaction? = null
    /**
     * Starts at the default elevation, converted through the Dp converter.
     */
    val animatable: AnimationStateHolder =
        AnimationStateHolder(Dp(defaultElevation), Converters.dp, null, 12)

    /**
     * Anything not matched falls back to defaultElevation, including null and release or exit
     * events such as PressInteraction.Release.
     */
    private fun targetElevation(interaction: Interaction?): Float = when (interaction) {
        is PressInteraction.Press -> pressedElevation
        is HoverInteraction.Enter -> hoveredElevation
        is FocusInteraction.Focus -> focusedElevation
        else -> defaultElevation
    }

    suspend fun updateElevation(interaction: Interaction) {
        val target = targetElevation(interaction)
        currentInteraction = interaction
        try {
            // Equal values skip the animation, but previousInteraction is still updated below.
            if (animatable.state.value != Dp(target)) {
                val previous = previousInteraction
                runAnimation(animatable, target, previous, interaction)
            }
        } catch (e: Throwable) {
            previousInteraction = interaction
            throw e
        }
        previousInteraction = interaction
    }

    suspend fun animateToCurrent() {
        val target = targetElevation(currentInteraction)
        if (animatable.state.value == Dp(target)) {
            return
        }
        try {
            animatable.snapToValue(Dp(target))
        } catch (e: Throwable) {
            previousInteraction = currentInteraction
            throw e
        }
        previousInteraction = currentInteraction
    }
}
