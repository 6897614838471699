/*
 * Draws the media info screen. MediaInfoScreen gets the view model through a factory from the app
 * graph and collects its screen state and recommendation pages. It passes these and its callbacks
 * into a LazyColumn holding the header, overview, cast, watch providers, watchlist and watched
 * buttons, seasons for shows, and a recommendations row. The callbacks call toggleWatchlist,
 * setWatched, setEpisodeWatched, or set the season state. Several helpers take a Composer and
 * changed flags and open and close their own groups, so compiled-form callers can invoke them
 * directly.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.moviebase.tmdb.model.TmdbSeasonDetail
import app.moviebase.tmdb.model.TmdbShowDetail
import com.syrimex.watchdone.R
import com.syrimex.watchdone.data.model.Episode
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import com.syrimex.watchdone.data.model.MediaType
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.moviebase.tmdb.Tmdb3
import com.syrimex.watchdone.WatchdoneApp
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.database.WatchdoneDatabase
import com.syrimex.watchdone.ui.media.MediaInfoViewState
import kotlinx.coroutines.flow.StateFlow

/** A LazyColumn item body in compiled form: (LazyItemScope, Composer, changed). */
interface ContentFunction : Function3<Any?, Any?, Any?, Any?>

/**
 * For example, fontSize 18 gives a copy at 18.sp, whatever colour or mask is passed.
 */
object TextStyles {
    /** TextStyle.copy with a new font size (in sp); the compiled-form callers change nothing else. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun copyWith(style: TextStyle, color: Long, fontSize: Long, a: Any?, b: Any?, c: Any?, d: Long, e: Long, f: Any?, g: Any?, mask: Int) =
        style.copy(fontSize = fontSize.toInt().sp)
}

/** Material's default type scale, which the compiled-form files style their texts from. */
object TypographyHolder {
    /**
     * Built once, when the object is first used, and shared by every caller.
     */
    @JvmField
    val typography = Typography()
}

object MediaInfoModifiers {
    /**
     * Padding comes before fillMaxWidth, so the width is the parent's minus both horizontal pads.
     * For example, a 360 dp parent with horizontal 16 and ratio 16/9 gives about 328 by 184.5 dp.
     */
    @JvmStatic
    fun backdrop(horizontal: Float, vertical: Float, ratio: Float) =
        Modifier.padding(horizontal.dp, vertical.dp).fillMaxWidth().aspectRatio(ratio)
}

/** Builds the media info view model from the app's graph and the route's saved state. */
fun AppModule.mediaInfoViewModel(handle: SavedStateHandle): MediaInfoViewModel {
    // One TMDB client serves every interactor and both repositories. Each provider result is cast,
    // so a binding of another type throws ClassCastException here.
    val tmdb = multiRoleProvider.get() as Tmdb3
    return MediaInfoViewModel(
        handle, ObserveMovieInfo(tmdb), ObserveTVInfo(tmdb), ObserveMovieCredits(tmdb), ObserveTVCredits(tmdb),
        ObserveTVSeason(tmdb), ObserveMovieWatchProviders(tmdb), ObserveTVWatchProviders(tmdb), MediaPagingInteractor(tmdb, databaseProvider.get() as WatchdoneDatabase, transactionRunnerProvider.get() as DaoProvider),
        loggerProvider.get() as AppLogger, null, tmdb.movies, tmdb.show, dispatchersProvider.get() as DispatcherSet,
        firestoreItemRepositoryProvider.get() as FirestoreItemRepository,
    )
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaInfoScreen(appState: AppState, openLink: (String) -> Unit, mediaAction: (Any?, Any?) -> Unit) {
    val context = LocalContext.current
    // The initializer runs only when the ViewModelStoreOwner has no instance yet, so
    // recompositions reuse the same view model and its flows.
    val viewModel = viewModel<MediaInfoViewModel>(factory = viewModelFactory {
        initializer { (context.applicationContext as WatchdoneApp).module.mediaInfoViewModel(createSavedStateHandle()) }
    })
    // collectAsState starts from the StateFlow's current value and recomposes on each new one.
    val state by (viewModel.uiState as StateFlow<MediaInfoViewState>).collectAsState()
    // The recommendations row indexes these items, which triggers page loads.
    val recommendations = (viewModel.mediaFlow as kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<RecommendedItem>>).collectAsLazyPagingItems()
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    // The Scaffold's padding becomes the list's contentPadding, so the content clears the top bar.
    Scaffold(topBar = {
        TopAppBar(title = { Text(state.title ?: "") }, actions = { ScreenContentLambda(2, state, mediaAction).invoke(this, currentComposer, 0) })
    }) { padding ->
        MediaInfoLayoutLambda(
            state, recommendations, listState,
            { _, _ -> viewModel.toggleWatchlist() }, { _, watched -> viewModel.setWatched(watched as Boolean) },
            { media -> CallbackLambda(1, appState, RootScreen.Watchlist).invoke(media) },
            { season -> viewModel.seasonState.value = season },
            { episode, watched -> viewModel.setEpisodeWatched(episode as Episode, watched as Boolean) },
            { link -> openLink(link as String) },
        ).invoke(padding, currentComposer, 0)
    }
}

@Composable
fun MediaInfoOverlay(state: MediaInfoViewState) {
    // A null title shows as empty text.
    Text(state.title ?: "", Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.headlineSmall)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun MediaInfoList(
    state: MediaInfoViewState,
    recommendations: LazyPagingItems<RecommendedItem>,
    listState: LazyListState,
    onWatchlistClick: (Any?, Any?) -> Any?,
    onWatchedClick: (Any?, Any?) -> Any?,
    onRecommendedClick: (Any?) -> Any?,
    onSeasonSelected: (Any?) -> Any?,
    onWatchClicked: (Any?, Any?) -> Any?,
    openLink: (Any?) -> Any?,
    padding: PaddingValues,
) {
    // One padding shared by every text row.
    val pad = Modifier.padding(16.dp, 4.dp)
    LazyColumn(state = listState, contentPadding = padding) {
        // Two header items come from the same content class, told apart only by its last argument.
        item(content = MediaInfoItemContent(state, 0f, 0f, 0) as @Composable LazyItemScope.() -> Unit)
        item(content = MediaInfoItemContent(state, 0f, 0f, 1) as @Composable LazyItemScope.() -> Unit)
        item { Text(state.overview ?: "", pad) }
        item { Text("Cast", pad, style = MaterialTheme.typography.titleMedium) }
        // Null credits give a count of 0, so the !! below runs only when the cast list exists.
        items(state.credits?.cast.orEmpty().size) { i ->
            val cast = state.credits!!.cast[i]
            Text("${cast.name} as ${cast.character}", pad)
        }
        // Prefers the US entry, otherwise the first region in the map's order. It is null when
        // there are no results, which gives zero provider rows.
        val providers = state.watchProviders?.results?.let { it["US"] ?: it.values.firstOrNull() }
        item { Text("Watch providers", pad, style = MaterialTheme.typography.titleMedium) }
        // Flatrate, rent and buy are merged and deduplicated by provider id, keeping the first
        // copy. For example, flatrate [A, B] and rent [B, C] give A, B and C, three rows. The item
        // body rebuilds the same list, so both expressions must stay alike.
        items((providers?.flatrate.orEmpty() + providers?.rent.orEmpty() + providers?.buy.orEmpty()).distinctBy { it.providerId }.size) { i ->
            val provider = (providers!!.flatrate + providers.rent + providers.buy).distinctBy { it.providerId }[i]
            // Every provider row opens the region's single link.
            Text(provider.providerName, pad.clickable { openLink(providers.link) })
        }
        // Both buttons share one item. Each passes the state and the wanted checked value, which
        // the screen's callbacks turn into toggleWatchlist and setWatched.
        item {
            ToggleButtons.watchlistAction(Modifier, state.isInWatchlist, PaddingValues(16.dp, 4.dp), Icons.Filled.Delete, Icons.Filled.Add,
                { onWatchlistClick(state, it) }, currentComposer, 0)
            ToggleButtons.toggleWatched(Modifier, state.isWatched, PaddingValues(16.dp, 4.dp), Icons.Filled.CheckCircle, Icons.Filled.Check,
                { onWatchedClick(state, it) }, currentComposer, 0)
        }
        // The season section appears only when the state holds show details.
        if (state.tv != null) {
            item { ProfileScreenContent(state, 4, onSeasonSelected, onWatchClicked)(null, currentComposer, 0) }
        }
        item { Text("Recommendations", pad, style = MaterialTheme.typography.titleMedium) }
        item {
            // A horizontal row nested in the vertical list, so the two scroll in different
            // directions.
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Indexing recommendations makes Paging load around i, and a null placeholder
                // draws nothing. A 120 dp tile at ratio 0.6667 is 180 dp tall, and a missing media
                // type counts as a movie.
                items(recommendations.itemCount) { i ->
                    recommendations[i]?.media?.let { media ->
                        MediaTiles.tile(
                            media.title, media.releaseDate, media.rating, media.posterPath, media.mediaType ?: MediaType.MOVIE,
                            Modifier.width(120.dp).aspectRatio(0.6667f), media.isWatched, { onRecommendedClick(media) },
                        )
                    }
                }
            }
        }
    }
}

/** The content description of a toggle button's icon. */
class ToggleIconLabels(@JvmField val description: Int)

/**
 * With defaults 8 the icon keeps LocalContentColor; with defaults 0 it reads tint as a packed
 * ULong colour.
 */
object IconViews {
    /** Icon; a null modifier is the empty one, and a tint of default bit 8 keeps the content colour. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun show(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(-3) { Icon(image, description, modifier ?: Modifier, if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())) }
}

object StringLookup {
    /**
     * Reads the string through emitValue, so a bare Composer is enough to call it.
     */
    @JvmStatic
    fun get(composer: Composer, id: Int): String = composer.emitValue { stringResource(id) }
}

/**
 * Calls a composable lambda in its compiled form, with the composer and changed 0. Replaceable
 * group -4 keeps its slots apart from the caller's, and the start and end calls must stay paired.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.emitValue(content: @Composable () -> T): T {
    startReplaceableGroup(-4)
    // The cast relies on composable lambdas being compiled to take the Composer and changed flags.
    val value = (content as (Composer, Int) -> T)(this, 0)
    endReplaceableGroup()
    return value
}

/** The watchlist and watched buttons: the icon of ProfileScreenContent 0 and the label of the state. */
object ToggleButtons {
    /**
     * The two builders differ only in the extra byte argument and the label string.
     */
    @JvmStatic
    fun watchlistAction(modifier: Modifier, checked: Boolean, padding: PaddingValues, checkedIcon: ImageVector, uncheckedIcon: ImageVector, onClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        toggle(WatchlistActionLambda(modifier, checked, padding, checkedIcon, uncheckedIcon, onClick, changed), R.string.text_watchlist, composer)

    @JvmStatic
    fun toggleWatched(modifier: Modifier, checked: Boolean, padding: PaddingValues, checkedIcon: ImageVector, uncheckedIcon: ImageVector, onClick: (Any?) -> Any?, composer: Composer, changed: Int) =
        toggle(WatchlistActionLambda(modifier, checked, padding, checkedIcon, uncheckedIcon, onClick, changed, 0.toByte()), R.string.text_watched, composer)

    @Suppress("UNCHECKED_CAST")
    private fun toggle(action: WatchlistActionLambda, description: Int, composer: Composer) {
        // Opens a restart group so the button can recompose on its own.
        composer.startRestartGroup(-5)
        val content: @Composable () -> Unit = {
            val checked = action.checked
            OutlinedButton({ (action.onClick as (Any?) -> Any?)(!checked) }, action.modifier.padding(action.payload as PaddingValues)) {
                ProfileScreenContent(action.checkedIcon, 0, action.uncheckedIcon, ToggleIconLabels(description))(checked, currentComposer, 0)
                Text(if (checked) action.checkedText else action.uncheckedText, Modifier.padding(start = 8.dp))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
        // When the group returns a scope, that scope reruns action.invoke with the new composer to
        // redraw just this button.
        composer.endRestartGroup()?.updateScope { c, changed -> action.invoke(c, changed) }
    }
}

object EpisodeRows {
    /** One episode of the season with its watched box (CallbackLambda 8); ScreenLambda 0 redraws it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun EpisodeRow(episode: Episode, isWatched: Boolean, onWatchClicked: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        // Follows the same restart-group pattern as ToggleButtons.toggle.
        composer.startRestartGroup(-6)
        val content: @Composable () -> Unit = {
            val onCheckedChange = CallbackLambda(8, onWatchClicked, episode) as (Boolean) -> Unit
            Row(Modifier.fillMaxWidth().toggleable(isWatched, onValueChange = onCheckedChange).padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) pushes the box to the end; a null name shows as, for example, "3. ".
                Text("${episode.episodeNumber}. ${episode.name ?: ""}", Modifier.weight(1f))
                Checkbox(isWatched, null)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
        // The recompose scope reruns the row with the same episode, watched state and callback.
        composer.endRestartGroup()?.updateScope(ScreenLambda(episode, isWatched, onWatchClicked, changed, 0) as (Composer, Int) -> Unit)
    }
}

/** The show's season picker and the episodes of the selected season. */
@Suppress("UNUSED_PARAMETER")
fun ScreenComponents.MediaInfoContent(
    tv: TmdbShowDetail?, seasonInfo: TmdbSeasonDetail?, watched: List<String>,
    onSeasonSelected: (Any?) -> Any?, onWatchClicked: (Any?, Any?) -> Any?, composer: Composer, changed: Int,
) = composer.emit(-7) {
    Column {
        // The chips scroll sideways when the seasons don't fit.
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // A chip is selected when its season number equals the loaded season's, so none is
            // selected before a season loads. Clicking a chip passes its number, which the screen
            // stores in seasonState.
            tv?.seasons.orEmpty().forEach { season ->
                FilterChip(
                    seasonInfo?.seasonNumber == season.seasonNumber, { onSeasonSelected(season.seasonNumber) },
                    { Text(season.name) }, Modifier.padding(4.dp),
                )
            }
        }
        // An episode counts as watched when the string form of its id is in the list, the same key
        // setEpisodeWatched writes.
        seasonInfo?.episodes.orEmpty().forEach { episode ->
            EpisodeRows.EpisodeRow(episode, episode.id.toString() in watched, onWatchClicked, currentComposer, 0)
        }
    }
}

/** The media info app bar's share icon. */
object MediaInfoAppBar {
    /**
     * Created once; the string resource is read each time it composes.
     */
    @JvmField
    val shareIcon: @Composable () -> Unit = { Icon(Icons.Filled.Share, stringResource(R.string.text_share)) }
}
