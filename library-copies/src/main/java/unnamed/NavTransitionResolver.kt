package unnamed

import androidx.navigation.compose.ComposeNavigator

/**
 * Builds the exit transition: the first one set on the destination or its parents, else
 * [popExitTransition] while [composeNavigator] is popping and [exitTransition] otherwise.
 */
internal fun NavTransitionResolver(
    composeNavigator: iB,
    popExitTransition: c9<iV0>.() -> u20,
    exitTransition: c9<iV0>.() -> u20,
): c9<iV0>.() -> u20 = {
    val backStackEntry = (this as i9<*>).a() as iV0
    val destination = backStackEntry.b as ComposeNavigator.Destination
    if (composeNavigator.c.value) {
        // The search stops at the first non-null transition, so one set nearer the entry overrides
        // a parent's. The fallback applies only if none is set.
        jO0.w(destination).firstNotNullOfOrNull { dest ->
            if (dest is ComposeNavigator.Destination) dest.H?.invoke(this) else null
        } ?: popExitTransition()
    } else {
        // When not popping, the same search runs over the plain exit transitions.
        jO0.w(destination).firstNotNullOfOrNull { dest ->
            if (dest is ComposeNavigator.Destination) dest.F?.invoke(this) else null
        } ?: exitTransition()
    }
}
