/*
 * Defines the bottom-bar tabs and the app's navigation host. Each RootScreen route is both a tab's
 * identity and the route of its graph, and topLevelItems pairs each tab with its label and icon.
 * currentRootScreen keeps a remembered selection that a destination listener updates while it is
 * composed. AppBottomBar draws the bar for that selection, and selectRoot navigates so that each
 * tab keeps its own saved back stack. AppNavHost starts at the watchlist route, and the RouteBody
 * subclasses supply what each route draws.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.syrimex.watchdone.R

/** The root of each bottom-bar tab; its own screens' routes start with [route]. */
sealed class RootScreen(val route: String) {
    data object Watchlist : RootScreen("watchlist")
    data object Discover : RootScreen("discover")
    data object Search : RootScreen("search")
    data object Profile : RootScreen("profile")
}

/**
 * The single NavHostController that every screen navigates through.
 */
class AppState(val navController: NavHostController)

@Composable
fun rememberAppState(navController: NavHostController = rememberNavController()) =
    remember(navController) { AppState(navController) }

class TopLevelItem(val screen: RootScreen, @StringRes val label: Int, @DrawableRes val icon: Int)

/**
 * The list order is the order of the bar's items, and SelectedScreenListener takes the first item
 * that matches.
 */
val topLevelItems = listOf(
    TopLevelItem(RootScreen.Watchlist, R.string.title_watchlist, R.drawable.ic_watchlist),
    TopLevelItem(RootScreen.Discover, R.string.title_discover, R.drawable.ic_discover),
    TopLevelItem(RootScreen.Search, R.string.title_search, R.drawable.ic_search),
    TopLevelItem(RootScreen.Profile, R.string.title_profile, R.drawable.ic_profile),
)

@Composable
fun TopLevelItemIcon(item: TopLevelItem) = Icon(painterResource(item.icon), contentDescription = null)

@Composable
fun TopLevelItemLabel(item: TopLevelItem) = Text(stringResource(item.label))

/** Selects the tab whose root graph holds the new destination. */
class SelectedScreenListener(private val selectedItem: MutableState<Any?>) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: android.os.Bundle?) {
        // hierarchy walks from the destination up through its parent graphs, so a screen nested
        // inside a tab's graph still selects that tab. A destination outside all four graphs
        // leaves the selection unchanged.
        topLevelItems.firstOrNull { item -> destination.hierarchy.any { it.route == item.screen.route } }
            ?.let { selectedItem.value = it.screen }
    }
}

class ListenerDisposer(
    private val navController: NavController,
    private val listener: NavController.OnDestinationChangedListener,
) : DisposableEffectResult {
    /**
     * Removing the listener when the effect leaves composition stops a stale state from receiving
     * writes.
     */
    override fun dispose() = navController.removeOnDestinationChangedListener(listener)
}

@Suppress("UNCHECKED_CAST")
@Composable
fun NavController.currentRootScreen(): RootScreen {
    // Starts at Watchlist, which is the NavHost's start destination, so the first frame already
    // shows the right tab before any destination change arrives.
    val selectedItem = remember { mutableStateOf<Any?>(RootScreen.Watchlist) }
    // The effect is keyed on this controller, so a different controller disposes the old effect
    // and starts a new one.
    DisposableEffect(this, CallbackLambda(0, this, selectedItem) as DisposableEffectScope.() -> DisposableEffectResult)
    return selectedItem.value as RootScreen
}

@Composable
fun AppBottomBar(current: RootScreen, onSelect: (RootScreen) -> Unit) {
    NavigationBar { ScreenContentLambda(0, current, onSelect).invoke(this, currentComposer, 0) }
}

/** Shows the tab's root screen, keeping each tab's back stack. */
fun AppState.selectRoot(screen: RootScreen) = navController.navigate(screen.route) {
    // Popping back to the graph's start destination with saveState stores the current tab's stack
    // instead of piling tabs on top of each other. For example, going Watchlist, then Discover,
    // then Search leaves only the start destination under Search.
    popUpTo(navController.graph.findStartDestination().id) { saveState = true }
    // launchSingleTop avoids a second copy when the tab is already on top, and restoreState brings
    // back the stack that was saved when the tab was left.
    launchSingleTop = true
    restoreState = true
}

@Composable
fun AppNavHost(
    appState: AppState,
    openLink: (String) -> Unit,
    settingsAction: () -> Unit,
    shareAction: (Any?, Any?) -> Unit = { _, _ -> },
) {
    // This route must equal RootScreen.Watchlist's, so that startup agrees with the initial value
    // in currentRootScreen.
    NavHost(appState.navController, startDestination = RootScreen.Watchlist.route) {
        NavHostBuilder(appState, openLink, settingsAction, shareAction, 0).invoke(this)
    }
}

/** Content of a route; the base draws nothing. */
open class RouteBody : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = Unit
}

class RouteContent @JvmOverloads constructor(val appState: AppState, val settingsAction: (() -> Unit)? = null) : RouteBody() {
    constructor(settingsAction: () -> Unit, appState: AppState) : this(appState, settingsAction)

    /** The watchlist route when built with a settings action, else the profile route. */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Exactly one branch runs. A null action draws the profile route, and a non-null action
        // draws the watchlist with that action.
        if (settingsAction == null) (profileRoute as ComposableLambda).invoke(appState, composer, 0)
        settingsAction?.let { action -> composer.emit(-1320013257) { WatchlistScreen(appState, action) } }
    }
}

class MediaRouteContent(val appState: AppState, val openLink: (String) -> Unit, val mediaAction: (Any?, Any?) -> Unit) : RouteBody() {
    /**
     * Built once per instance, so each invoke reuses the same captured appState, openLink and
     * mediaAction.
     */
    private val content: @Composable () -> Unit = { MediaInfoScreen(appState, openLink, mediaAction) }

    /**
     * The composable lambda is called through its (Composer, Int) form, with 0 passed for the
     * changed bits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Unit)(composer, 0)
}

class IndexedRouteContent(val appState: AppState, val index: Int) : RouteBody() {
    /**
     * Index 0 draws Discover and index 1 draws Search. Any other index draws nothing.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = when (index) {
        0 -> composer.emit(-1010060289) { DiscoverScreen(appState) }
        1 -> composer.emit(-727651586) { SearchRoute(appState) }
        else -> Unit
    }
}

object NavComposables {
    @JvmField
    val editProfileContent: RouteBody = EditProfileContent()
}
