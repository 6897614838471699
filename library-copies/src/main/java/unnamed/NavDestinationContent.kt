/*
 * Composable that draws a back-stack entry by calling its destination's content with the animated
 * scope. The cast needs a ComposeNavigator.Destination.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class NavDestinationContent(private val currentEntry: NavBackStackEntry, private val scope: AnimatedContentScope) {

  @Composable
  operator fun invoke() {
    (currentEntry.destination as ComposeNavigator.Destination).content(scope, currentEntry)
  }
}
