/*
 * The watchlist screen. A view model pages the signed-in user's Firestore items with the chosen
 * filters, and the screen shows them as a three-column grid or a list. A top bar switches the view
 * type and opens settings, and a row of filter chips sits above the items. Filters live in
 * filtersFlow and the item count in totalItems, which every load writes; state combines the two
 * for the top bar. A filter change shows only after a refresh, because each paging source reads
 * the filters once.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.syrimex.watchdone.R
import com.syrimex.watchdone.WatchdoneApp
import com.syrimex.watchdone.data.model.DBMedia
import com.syrimex.watchdone.data.model.Filters
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.WatchStateValues
import com.syrimex.watchdone.watchlist.WatchlistState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

enum class WatchlistType { GRID, LIST }

/** The watchlist's view type, kept in the settings under "watchlist_type". */
class WatchlistRepository(@JvmField val settings: SettingsState) {
    @JvmField
    val store = MutableStateFlow(WatchlistType.valueOf(settings.getString("watchlist_type", null) ?: WatchlistType.GRID.name))
}

class WatchlistViewModel(private val repository: FirestoreItemRepository, val watchlistRepository: WatchlistRepository) : ViewModel() {
    val filtersFlow = MutableStateFlow(Filters())
    private val totalItems = MutableStateFlow(0)
    /**
     * Eagerly starts collecting at once, so state is current even before the screen subscribes.
     */
    val state = combine(filtersFlow, totalItems, ::WatchlistState).stateIn(viewModelScope, SharingStarted.Eagerly, WatchlistState())

    /** Each load (and each refresh) reads the filters of that moment. */
    val watchlist = Pager(PagingConfig(pageSize = 20)) { WatchlistPagingSource(repository, filtersFlow.value, totalItems) }
        .flow.cachedIn(viewModelScope)
}

class WatchlistPagingSource(
    private val repository: FirestoreItemRepository,
    private val filters: Filters,
    private val totalItems: MutableStateFlow<Int>,
) : PagingSource<Int, Media>() {
    /**
     * With no refresh key a refresh loads from the start, which here is the whole list.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>): Int? = null

    /** Without a signed-in user (no watchlist document) the load fails into the list's error state. */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> = try {
        // The count is written before the items are read, so the top bar may change even if the
        // items read then fails.
        totalItems.value = repository.totalItems()
        // All matching items come as one page, and null keys on both sides stop further loads, so
        // pageSize 20 does not cut the list.
        LoadResult.Page(repository.items(filters).map(DBMedia::toMedia), prevKey = null, nextKey = null)
    } catch (e: NullPointerException) {
        LoadResult.Error(e)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchlistScreen(appState: AppState, settingsAction: () -> Unit) {
    // The application must be the app class that holds the module, or the cast throws.
    val module = (LocalContext.current.applicationContext as WatchdoneApp).module
    // viewModel keeps one instance per owner, so this factory runs only on first use.
    val viewModel = viewModel {
        WatchlistViewModel(module.firestoreItemRepositoryProvider.get() as FirestoreItemRepository, module.watchlistRepositoryProvider.get() as WatchlistRepository)
    }
    val state by viewModel.state.collectAsState()
    val watchlistType by viewModel.watchlistRepository.store.collectAsState()
    // Pages are cached in the view model, so they survive recomposition and configuration changes.
    val items = viewModel.watchlist.collectAsLazyPagingItems()
    // Items added or removed on another screen show when the watchlist is back on top.
    LifecycleResumeEffect(items) { items.refresh(); onPauseOrDispose {} }
    // Keyed on the view model and the paged items, so a new instance of either rebuilds the
    // callback.
    val onFilterChange = remember(viewModel, items) { CallbackLambda(9, viewModel, items) }
    @Suppress("UNCHECKED_CAST")
    val key = items.itemKey(MappingLambda(26) as (Media) -> Any)
    // Built once per appState and called with the tapped media.
    val open = remember(appState) { CallbackLambda(1, appState, RootScreen.Watchlist) }
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.watchlist_total_items, state.totalItems)) }, actions = {
            IconButton({ FunctionDispatcher(viewModel.watchlistRepository, 15)(if (watchlistType == WatchlistType.GRID) WatchlistType.LIST else WatchlistType.GRID) }) {
                Icon(Icons.AutoMirrored.Filled.List, stringResource(R.string.watchlist_view_type))
            }
            IconButton(settingsAction) { Icon(Icons.Filled.Settings, stringResource(R.string.watchlist_settings)) }
        })
    }) { padding ->
        Column(Modifier.padding(padding)) {
            // The filter content gets this row's RowScope as its first argument, with the current
            // state and onFilterChange.
            FilterRow { ScreenContentLambda(4, state, onFilterChange)(it, currentComposer, 0) }
            if (watchlistType == WatchlistType.GRID) {
                // Three fixed columns; aspectRatio 0.6667 makes each tile about 2:3, e.g. 120dp
                // wide and 180dp tall.
                LazyVerticalGrid(GridCells.Fixed(3), contentPadding = PaddingValues(8.dp)) {
                    items(items.itemCount, key) { index ->
                        val media = items[index] ?: return@items
                        // The release date serves as the subtitle, and an item without a media
                        // type is drawn as a movie.
                        MediaTiles.tile(media.title, media.releaseDate, media.rating, media.posterPath, media.mediaType ?: MediaType.MOVIE,
                            Modifier.padding(4.dp).aspectRatio(0.6667f), media.isWatched) { open(media) }
                    }
                }
            } else {
                LazyColumn(contentPadding = PaddingValues(8.dp)) {
                    items(items.itemCount, key) { index ->
                        val media = items[index] ?: return@items
                        Card(Modifier.padding(4.dp)) {
                            // Each row opens the same screen on click as a grid tile does.
                            MediaItemContent({ open(media) }, media.posterPath, media.isWatched, media.title, media.releaseDate, media.rating, media.mediaType)(currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/** Hosts the filter row content, which takes its RowScope as "it". */
@Composable
fun FilterRow(content: @Composable (RowScope) -> Unit) =
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) { content(this) }

/** The watchlist's filter chips. */
object FilterChips {
    /** The media-type chips: picking the selected one again clears it. */
    @JvmStatic
    @Composable
    fun mediaTypeChips(modifier: Modifier = Modifier, selected: MediaType?, clearable: Boolean, onClear: () -> Unit, onSelect: (MediaType) -> Any?) =
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The order of MediaType.entries sets the chip order; any type other than MOVIE gets
            // the shows label.
            for (type in MediaType.entries) {
                val label = if (type == MediaType.MOVIE) R.string.text_search_movies else R.string.text_search_show
                // When clearable is false, tapping the selected chip calls onSelect with the same
                // type again.
                FilterChip(selected == type, { if (clearable && selected == type) onClear() else onSelect(type) }, { Text(stringResource(label)) })
            }
        }

    /** The watch-state chip: shows the chosen state's [label]; each click picks the next state, then none. */
    @JvmStatic
    @Composable
    fun watchStateChip(modifier: Modifier, label: String?, onSelect: WatchStateSelector) =
        FilterChip(label != null, { onSelect(WatchStateValues.entries.getOrNull((onSelect.current?.ordinal ?: -1) + 1)) }, { Text(label ?: stringResource(R.string.watch_state)) }, modifier,
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, null) })
}

/** Sets the watch state of the filters. */
class WatchStateSelector(private val onFilterChange: (Any?) -> Any?, private val state: WatchlistState) : (WatchStateValues?) -> Unit {
    /**
     * watchStateChip steps on from this value: null counts as -1 and picks entries[0], and past
     * the last entry getOrNull gives null, which clears the filter.
     */
    val current get() = state.filters.watchState

    override fun invoke(watchState: WatchStateValues?) {
        // Only watchState changes; the other filters are copied from the state this selector was
        // built with.
        onFilterChange(state.filters.copy(watchState = watchState))
    }
}

object ThemeColors {
    /** The colour of icons and text on the surface. */
    @JvmStatic
    @Composable
    fun onSurface(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()
}

/** ImageVector.Builder as Java can call it: [addPath] adds a filled path, [build] builds. */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    /**
     * Width and height become dp, and the viewport sets the coordinate space of the paths, e.g. a
     * 24 by 24 viewport drawn at 48dp doubles every coordinate.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build() = builder.build()

    companion object {
        @JvmStatic
        fun addPath(vector: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidFill) {
            // The packed long is read back as a ULong Color, which reverses PackedColor's toLong,
            // so the fill keeps the exact colour bits.
            vector.builder.addPath(nodes, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}

/** A solid fill of the packed colour [color]. */
class SolidFill(val color: Long)
