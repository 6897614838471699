@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.moviebase.tmdb.discover.DiscoverCategory as TmdbDiscoverCategory
import com.syrimex.watchdone.WatchdoneApp
import com.syrimex.watchdone.data.model.DiscoverEntry
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.database.WatchdoneDatabase
import com.syrimex.watchdone.ui.discover.DiscoverViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.impl.extensions.fresh
import app.moviebase.tmdb.model.TmdbMediaType

/**
 * The media id and type that tiles post to DiscoverViewModel.actions.
 */
class MediaAction(val mediaId: Long, val mediaType: MediaType)

/** The four lists of each media type, in screen order. */
fun discoverCategories(type: MediaType): List<TmdbDiscoverCategory> = when (type) {
    /**
     * This order sets both the row order on screen and the index used by rows(), and titles are
     * looked up by the same index.
     */
    MediaType.MOVIE -> listOf(TmdbDiscoverCategory.NowPlaying, TmdbDiscoverCategory.Upcoming, TmdbDiscoverCategory.Popular(TmdbMediaType.MOVIE), TmdbDiscoverCategory.TopRated(TmdbMediaType.MOVIE))
    MediaType.SHOW -> listOf(TmdbDiscoverCategory.Popular(TmdbMediaType.SHOW), TmdbDiscoverCategory.TopRated(TmdbMediaType.SHOW), TmdbDiscoverCategory.AiringToday, TmdbDiscoverCategory.OnTv)
}

/** The Store of MediaFetchJob: DiscoverPager fetches, Room is the source of truth (a page is replaced, not added to). */
class StoreConfig(val fetcher: Fetcher<DiscoverKey, List<DiscoverEntry>>, val sourceOfTruth: SourceOfTruth<DiscoverKey, List<DiscoverEntry>, List<DiscoverEntry>>)

/**
 * The fetcher asks DiscoverPager for the key's page. The writer replaces that page in one
 * transaction by first deleting the key's entries for its page, media type and category and then
 * inserting the new ones, so refetching page 1 never duplicates rows.
 */
fun discoverStoreConfig(pager: DiscoverPager, dao: DiscoverDao, transactionRunner: DaoProvider) = StoreConfig(
    Fetcher.of { key: DiscoverKey -> pager(key) },
    SourceOfTruth.of(
        reader = { key: DiscoverKey -> dao.entries(key) },
        writer = { key: DiscoverKey, entries: List<DiscoverEntry> ->
            transactionRunner.run { dao.deletePage(key.page, key.mediaType, CategoryMapper.map(key.category)); dao.insert(entries) }
        },
    ),
)

/** The page interactor (MediaFetchJob): [saved] counts the entries of the last page fetched. */
class MediaPageInteractor(val logger: AppLogger, val storeConfig: StoreConfig) {
    // Starts at 0. DiscoverMediator creates a new interactor for every load and reads this count
    // afterwards.
    var saved = 0
}

class MediaPageParams(val mediaType: MediaType, val page: Int, val options: TmdbDiscoverCategory)

/**
 * The region is left null.
 */
fun MediaPageKey(mediaType: MediaType, page: Int, options: TmdbDiscoverCategory) = DiscoverKey(page, mediaType, options)

class PageLogMessage(val page: Int, val index: Int) : () -> String {
    override fun invoke() = "Discover page $page"
}

fun <K : Any, O : Any> CacheStoreBuilder(fetcher: Fetcher<K, O>, sourceOfTruth: SourceOfTruth<K, O, O>) = StoreBuilder.from(fetcher, sourceOfTruth)

/**
 * fresh skips Store's cached value, calls the fetcher, and writes the result through the source of
 * truth.
 */
suspend fun <K : Any, O : Any> Store<K, O>.fetchFresh(key: K) = fresh(key)

/**
 * Runs the action on each element in order, finishing each one before starting the next.
 */
suspend fun <T> Collection<T>.forEachSuspending(action: suspend (T) -> Unit) = forEach { action(it) }

class SaveResultsAction(val interactor: MediaPageInteractor, val unused: Any?) : suspend (Any?) -> Unit {
    /**
     * Adds one on every call, whatever the result contains.
     */
    override suspend fun invoke(result: Any?) {
        interactor.saved++
    }
}

/** Fetches page 1 on refresh (replacing it) and the page after the last stored one on append. */
@OptIn(ExperimentalPagingApi::class)
class DiscoverMediator(private val type: MediaType, private val category: TmdbDiscoverCategory, private val module: AppModule, private val logger: AppLogger) :
    RemoteMediator<Int, DiscoverItem>() {
    /**
     * The page number comes from what is already stored, not from the paging state.
     */
    override suspend fun load(loadType: LoadType, state: PagingState<Int, DiscoverItem>): MediatorResult = withContext(Dispatchers.IO) { loadPage(loadType) }

    private suspend fun loadPage(loadType: LoadType): MediatorResult {
        val db = module.databaseProvider.get() as WatchdoneDatabase
        val dao = db.discoverDao()
        // With pages 1 to 3 stored, APPEND fetches page 4 and REFRESH fetches page 1 again.
        // PREPEND reports the end at once, because a list only grows at its end.
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> dao.lastPage(type, CategoryMapper.map(category)) + 1
        }
        return try {
            val runner = module.transactionRunnerProvider.get() as DaoProvider
            // Built from the module's providers on every load, so each load gets its own pager and
            // interactor.
            val pager = DiscoverPager(
                (module.multiRoleProvider.get() as app.moviebase.tmdb.Tmdb3).discover, logger,
                module.dispatchersProvider.get() as DispatcherSet, runner, db.mediaDao(), CategoryMapper,
            )
            val interactor = MediaPageInteractor(logger, discoverStoreConfig(pager, dao, runner))
            interactor.fetchMedia(MediaPageParams(type, page, category))
            // Reports the end of pagination when the load saved nothing.
            MediatorResult.Success(interactor.saved == 0)
        } catch (e: Exception) {
            // Any exception is logged and returned as an Error result, which Paging exposes as a
            // failed load state that can be retried.
            logger.logError(e, ConstantSupplier(13) as () -> String)
            MediatorResult.Error(e)
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalPagingApi::class)
class DiscoverViewModel(private val module: AppModule) : ViewModel() {
    /**
     * Up to 16 actions can wait for a slow collector before emit suspends.
     */
    val actions = MutableSharedFlow<MediaAction>(extraBufferCapacity = 16)
    /**
     * Shows movies until the stored choice has been read.
     */
    val state = MutableStateFlow(DiscoverViewState(MediaType.MOVIE))

    init {
        // Every state that discoverStateEmitter emits replaces the current value as a whole.
        viewModelScope.launch { flow<DiscoverViewState> { discoverStateEmitter(this, MediaType.values()) }.collect { state.value = it } }
        // Applies the media type stored for this screen once. A null result keeps the current
        // type.
        viewModelScope.launch { userSettings.mediaTypeOf(VIEW_NAME)?.let { type -> state.update { it.copy(mediaType = type) } } }
    }

    private val userSettings get() = module.userSettingsRepositoryProvider.get() as UserSettingsRepository

    private val logger get() = module.loggerProvider.get() as AppLogger
    /**
     * One Pager flow per media type and row index, kept for the view model's lifetime, so
     * recomposing or switching back to a type reuses the pages already loaded.
     */
    private val cache = HashMap<Pair<MediaType, Int>, Flow<PagingData<DiscoverItem>>>()

    /**
     * For example, SHOW gives the keys SHOW 0 to SHOW 3, which map to Popular, TopRated,
     * AiringToday and OnTv.
     */
    fun rows(type: MediaType): List<Flow<PagingData<DiscoverItem>>> = discoverCategories(type).mapIndexed { index, category ->
        cache.getOrPut(type to index) {
            val dao = (module.databaseProvider.get() as WatchdoneDatabase).discoverDao()
            // Pages hold 20 items. The mediator fills Room and the paging source reads from it, so
            // stored rows appear before the network answers.
            Pager(PagingConfig(20), remoteMediator = DiscoverMediator(type, category, module, logger)) {
                // Creates a new paging source on every call, because an invalidated source can't
                // be used again.
                dao.pagingSource(type, CategoryMapper.map(category))
            }.flow.cachedIn(viewModelScope)
        }
    }

    fun selectMovie() = select(MediaType.MOVIE)
    fun selectShow() = select(MediaType.SHOW)

    /** Shows [type] and keeps it as this screen's media type. */
    private fun select(type: MediaType) {
        state.update { it.copy(mediaType = type) }
        // The screen switches at once, and the write to settings runs in the background.
        viewModelScope.launch { userSettings.setMediaType(VIEW_NAME, type) }
    }

    private companion object {
        /**
         * The key under which this screen's media type is stored in user settings.
         */
        const val VIEW_NAME = "discover"
    }
}

@Composable
fun DiscoverScreen(appState: AppState) {
    val module = (LocalContext.current.applicationContext as WatchdoneApp).module
    // The factory runs only when no view model exists yet for this owner, so the module is
    // captured once.
    val viewModel = viewModel { DiscoverViewModel(module) }
    val viewState by viewModel.state.collectAsState()
    // A null media type falls back to movies. All four rows are collected on every composition and
    // in the same order, so their remembered state stays matched to them.
    val rows = viewModel.rows(viewState.mediaType ?: MediaType.MOVIE).map { it.collectAsLazyPagingItems() }
    val listState = rememberLazyListState()
    val uiState = remember { UiStateHolder() }
    Scaffold(topBar = { ProfileScreenContent({ viewModel.selectMovie() }, 1, { viewModel.selectShow() }, viewState)(null, currentComposer, 0) }) { padding ->
        DiscoverContentLambda(
            viewState, DiscoverRefreshLambda(rows), rows[0], listState, DiscoverCallbackLambda(1, rows), DiscoverCallbackLambda(0, appState),
            rows[1], uiState, rows[2], rows[3],
        ).invoke(padding, currentComposer, 0)
    }
}

/** The screen's list state handed to the list content. */
class UiStateHolder

/** Pull to refresh: every row fetches its page 1 again. */
class DiscoverRefreshLambda(val rows: List<LazyPagingItems<*>>) : () -> Unit {
    /**
     * refresh starts a REFRESH load, which fetches page 1 again through DiscoverMediator.
     */
    override fun invoke() = rows.forEach { it.refresh() }
}

/** 0 = a tile's click opens its media info (Function2); 1 = load more: rows whose load failed try again (Function0). */
class DiscoverCallbackLambda(val index: Int, val capture: Any) : () -> Unit, (Any?, Any?) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {
    /**
     * Reports 2 for the click form and 0 for the retry form, matching the interface that each
     * index is called through.
     */
    override val arity get() = if (index == 0) 2 else 0

    override fun invoke() {
        // retry reruns only loads that ended in an error. Rows that loaded correctly are left
        // alone.
        if (index == 1) @Suppress("UNCHECKED_CAST") (capture as List<LazyPagingItems<*>>).forEach { it.retry() }
    }

    override fun invoke(media: Any?, position: Any?) {
        if (index == 0) CallbackLambda(1, capture, RootScreen.Discover).invoke(media)
    }
}

/** The rows of the current media type, each a title over a paged row of tiles (CallbackLambda 4). */
class DiscoverListContentLambda(
    val viewState: DiscoverViewState, val onLoadMore: DiscoverCallbackLambda, val onItemClick: DiscoverCallbackLambda, val selectedItems: LazyPagingItems<*>,
    val uiState: UiStateHolder, val sortState: LazyPagingItems<*>, val items: LazyPagingItems<*>, val filterState: LazyPagingItems<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Titles come from the categories at the same index as each row, so callers must pass the
        // rows in category order.
        val categories = discoverCategories(viewState.mediaType ?: MediaType.MOVIE)
        listOf(items, selectedItems, sortState, filterState).forEachIndexed { index, row ->
            scope.item(key = "row$index") {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(categoryTitle(categories[index]), Modifier.padding(horizontal = 8.dp))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { CallbackLambda(4, row, onItemClick).invoke(this) }
                }
            }
        }
    }
}

fun categoryTitle(category: TmdbDiscoverCategory) = when (category) {
    TmdbDiscoverCategory.NowPlaying -> "Now playing"
    TmdbDiscoverCategory.Upcoming -> "Upcoming"
    is TmdbDiscoverCategory.Popular -> "Popular"
    is TmdbDiscoverCategory.TopRated -> "Top rated"
    TmdbDiscoverCategory.AiringToday -> "Airing today"
    TmdbDiscoverCategory.OnTv -> "On the air"
}

// Compose calls of DiscoverContentLambda under the names it gives them.
object PackedUnit {
    @JvmStatic
    fun sp(value: Int): Long = value.toLong()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberRefreshState(refreshing: Boolean, onRefresh: Function0<*>, composer: Composer): PullRefreshState {
        val remembered: @Composable () -> PullRefreshState = { rememberPullRefreshState(refreshing, onRefresh as () -> Unit) }
        // The replaceable group brackets the remembered call so that its state keeps its slot, and
        // the group is closed once the call returns.
        composer.startReplaceableGroup(-13)
        return (remembered as (Composer, Int) -> PullRefreshState)(composer, 0).also { composer.endReplaceableGroup() }
    }
}

object PullRefreshModifiers {
    @JvmStatic fun pullRefresh(state: PullRefreshState): Modifier = Modifier.pullRefresh(state)
}

object PullRefreshIndicators {
    @JvmStatic
    fun indicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, background: Long, content: Long, scale: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(-14) { PullRefreshIndicator(refreshing, state, modifier, scale = scale) }
}

object Arrangements {
    /**
     * Turns a plain int into dp spacing, so 8 puts 8.dp between items.
     */
    @JvmStatic fun spacedBy(space: Int) = Arrangement.spacedBy(space.dp)
}
