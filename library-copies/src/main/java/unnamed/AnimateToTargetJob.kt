/*
 * Moves the holder's elevation toward target. It returns at once if the value is already there and
 * snaps when disabled. Otherwise it animates from an interaction inferred from the current
 * elevation.
 */
package unnamed

internal suspend fun AnimationStateHolder.animateToTarget(
    target: DpValue,
    enabled: Boolean,
    levels: ElevationLevels,
    interaction: Interaction
) {
    if (currentValue.value as DpValue == target) return
    if (!enabled) {
        snapToValue(target)
        return
    }

    val current = currentValue.value as DpValue
    // The first matching level wins, so equal pressed and hovered values infer a press.
    val lastInteraction = when (current) {
        levels.pressedElevation -> PressStart(ZeroOffset.origin)
        levels.hoveredElevation -> HoverStart()
        levels.focusedElevation -> FocusStart()
        else -> null
    }
    animateElevation(this, target, lastInteraction, interaction)
}
