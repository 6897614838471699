/*
 * Builds the Search tab. SearchRoute creates the SearchViewModel from the app's module along with
 * a click callback. SearchScreen collects both paged result lists, shows the one matching the
 * selected media type, and reports that list's load state back to the view model as isLoading and
 * empty. The typed query lives in a local Query state, SearchContentLambda draws the body, and
 * PagingGridItem draws each cell.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.syrimex.watchdone.WatchdoneApp
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.Query

/** The search route's content: its view model from the app's graph; a result opens under the search root. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchRoute(appState: AppState) {
    // The application must be WatchdoneApp, or the cast throws ClassCastException.
    val module = (LocalContext.current.applicationContext as WatchdoneApp).module
    // The factory runs only when the owner has no SearchViewModel yet, so the repositories are
    // read once.
    val viewModel = viewModel {
        SearchViewModel(module.movieSearchProvider.get() as SearchRepository, module.showSearchProvider.get() as SearchRepository)
    }
    // Remembered per appState, so the same callback instance survives recompositions.
    val itemSelectedCallback = remember(appState) { CallbackLambda(1, appState, RootScreen.Search) as (Media) -> Unit }
    SearchScreen(viewModel, itemSelectedCallback)
}

/**
 * The Search tab: a text field (typed text goes to CallbackLambda 7, then 6), the movie/show selector, and
 * SearchContentLambda's body. The shown list's load state tells the view model whether it is loading or empty.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchScreen(viewModel: SearchViewModel, itemSelectedCallback: (Media) -> Unit) {
    val state = viewModel.stateHolder.collectAsState()
    // Both lists stay collected while the screen is shown, so switching the type shows the other
    // list without collecting it again.
    val movieItems = viewModel.movies.collectAsLazyPagingItems()
    val tvItems = viewModel.shows.collectAsLazyPagingItems()
    val searchQuery = remember { mutableStateOf(Query()) }
    // derivedStateOf recomputes only when searchQuery changes, and readers recompose only when the
    // text itself differs.
    val searchText = remember { derivedStateOf { searchQuery.value.query.orEmpty() } }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Any type other than SHOW, including a null type, shows the movie list, matching the
    // selector's MOVIE default below.
    val shown = if (state.value.mediaType == MediaType.SHOW) tvItems else movieItems
    val refresh = shown.loadState.refresh
    val received = state.value.queryReceived
    // Reruns when the query flag, the refresh state or the item count changes. Before a query both
    // flags stay false, so an empty list reads as neither loading nor empty. After a query, a
    // Loading refresh sets isLoading, and NotLoading with 0 items sets empty; an Error refresh
    // sets neither.
    LaunchedEffect(received, refresh, shown.itemCount) {
        viewModel.isLoading.value = received && refresh is LoadState.Loading
        viewModel.empty.value = received && refresh is LoadState.NotLoading && shown.itemCount == 0
    }
    // Remembered per view model, so the text field gets a stable change handler across
    // recompositions.
    val onChange = remember(viewModel) { CallbackLambda(6, viewModel, state) }
    val gridState = rememberLazyGridState()
    Scaffold(
        topBar = {
            Column(Modifier.padding(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Shows the local query's text, or an empty field when it is null.
                // FunctionDispatcher 12 handles the keyboard's search action with the keyboard
                // controller, which may be null.
                TextField(
                    searchQuery.value.query.orEmpty(),
                    CallbackLambda(7, onChange, searchQuery) as (String) -> Unit,
                    Modifier.fillMaxWidth(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = FunctionDispatcher(keyboardController, 12) as KeyboardActionScope.() -> Unit),
                )
                // A null type shows MOVIE as selected, matching the list chosen above.
                ScreenComponents.MediaTypeSelector(0, currentComposer, viewModel::onMovieSelected, viewModel::onShowSelected, Modifier, state.value.mediaType ?: MediaType.MOVIE)
            }
        },
    ) { padding ->
        SearchContentLambda(state.value, searchText, gridState, movieItems, tvItems, itemSelectedCallback).invoke(padding, currentComposer, 0)
    }
}

/** A cell of a result list (PagingGridItemContent): the shared poster card, opening the media when clicked. */
@Composable
fun PagingGridItem(items: LazyPagingItems<Media>, itemSelectedCallback: (Media) -> Unit, index: Int) {
    // Reading an index tells Paging it was accessed, which can trigger the next load. A null
    // placeholder draws nothing.
    items[index]?.let { media ->
        MediaTiles.tile(
            media.title, media.releaseDate, media.rating, media.posterPath, media.mediaType ?: MediaType.MOVIE,
            Modifier.aspectRatio(0.6667f), media.isWatched, { itemSelectedCallback(media) },
        )
    }
}

/** The "No results found for …" text (ScreenContentLambda 3). */
@Composable
fun SearchText(text: String) = Text(text)

object SearchSingletons {
    // @JvmField exposes the loading body as a static field rather than a getter.
    @JvmField
    val loadingContent: @Composable AnimatedVisibilityScope.() -> Unit = { CircularProgressIndicator() }
}
