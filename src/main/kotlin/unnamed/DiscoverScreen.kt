package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ExperimentalMaterialApi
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
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.impl.extensions.fresh

class MediaAction(val mediaId: Long, val mediaType: MediaType)

fun ni2.E(holder: MutableSharedFlow<MediaAction>, action: MediaAction) = holder.tryEmit(action)

/** The four lists of each media type, in screen order. */
fun discoverCategories(type: MediaType): List<TmdbDiscoverCategory> = when (type) {
    MediaType.MOVIE -> listOf(TmdbDiscoverCategory.NowPlaying, TmdbDiscoverCategory.Upcoming, TmdbDiscoverCategory.Popular(MU1.MOVIE), TmdbDiscoverCategory.TopRated(MU1.MOVIE))
    MediaType.SHOW -> listOf(TmdbDiscoverCategory.Popular(MU1.SHOW), TmdbDiscoverCategory.TopRated(MU1.SHOW), TmdbDiscoverCategory.AiringToday, TmdbDiscoverCategory.OnTv)
}

/** The page rule of MediaFetchJob: -1 is not implemented, other negatives give page 1. */
fun discoverPage(requested: Int): Int = when {
    requested >= 1 -> requested
    requested == -1 -> throw NotImplementedError("An operation is not implemented: Not Implemented")
    else -> 1
}

/** Store of discover pages: DiscoverPager fetches, Room is the source of truth (a page is replaced, not added to). */
fun discoverStore(pager: DiscoverPager, dao: DiscoverDao, transactionRunner: TransactionRunner) = StoreBuilder.from(
    Fetcher.of<DiscoverKey, List<DiscoverEntry>> { pager(it) },
    SourceOfTruth.of<DiscoverKey, List<DiscoverEntry>, List<DiscoverEntry>>(
        reader = { key -> dao.entries(key) },
        writer = { key, _ -> },
        delete = { key -> transactionRunner.run { dao.deletePage(key.page, key.mediaType, CategoryMapper.map(key.category)) } },
    ),
).build()

/** Fetches page 1 on refresh (replacing it) and the page after the last stored one on append. */
@OptIn(ExperimentalPagingApi::class)
class DiscoverMediator(private val type: MediaType, private val category: TmdbDiscoverCategory, private val module: AppModule, private val logger: Logger) :
    RemoteMediator<Int, DiscoverItem>() {
    override suspend fun load(loadType: LoadType, state: PagingState<Int, DiscoverItem>): MediatorResult = withContext(Dispatchers.IO) { loadPage(loadType) }

    private suspend fun loadPage(loadType: LoadType): MediatorResult {
        val db = module.databaseProvider.get() as WatchdoneDatabase
        val dao = db.discoverDao()
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> dao.lastPage(type, CategoryMapper.map(category)) + 1
        }
        return try {
            val runner = module.transactionRunnerProvider.get() as TransactionRunner
            val pager = DiscoverPager(
                (module.multiRoleProvider.get() as MultiRoleHolder).tmdb.discover, logger,
                module.dispatchersProvider.get() as AppDispatchers, runner, db.mediaDao(), CategoryMapper,
            )
            val key = DiscoverKey(discoverPage(page), type, category)
            val store = discoverStore(pager, dao, runner)
            runner.run { dao.deletePage(key.page, type, CategoryMapper.map(category)) }
            val entries = store.fresh(key)
            dao.insert(entries)
            MediatorResult.Success(entries.isEmpty())
        } catch (e: Exception) {
            logger.logError(e, ConstantSupplier(13) as () -> String)
            MediatorResult.Error(e)
        }
    }
}

@OptIn(ExperimentalCoroutinesApi::class, ExperimentalPagingApi::class)
class DiscoverViewModel(private val module: AppModule) : ViewModel() {
    val actions = MutableSharedFlow<MediaAction>(extraBufferCapacity = 16)
    val state = MutableStateFlow(DiscoverViewState(MediaType.MOVIE))

    init {
        viewModelScope.launch { flow<DiscoverViewState> { discoverStateEmitter(this, MediaType.values()) }.collect { state.value = it } }
    }

    private val logger get() = module.loggerProvider.get() as Logger
    private val cache = HashMap<Pair<MediaType, Int>, Flow<PagingData<DiscoverItem>>>()

    fun rows(type: MediaType): List<Flow<PagingData<DiscoverItem>>> = discoverCategories(type).mapIndexed { index, category ->
        cache.getOrPut(type to index) {
            val dao = (module.databaseProvider.get() as WatchdoneDatabase).discoverDao()
            Pager(PagingConfig(20), remoteMediator = DiscoverMediator(type, category, module, logger)) {
                dao.pagingSource(type, CategoryMapper.map(category))
            }.flow.cachedIn(viewModelScope)
        }
    }

    fun selectMovie() = state.update { it.copy(mediaType = MediaType.MOVIE) }
    fun selectShow() = state.update { it.copy(mediaType = MediaType.SHOW) }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DiscoverScreen(appState: AppState) {
    val module = (LocalContext.current.applicationContext as WatchdoneApp).module
    val viewModel = viewModel { DiscoverViewModel(module) }
    val viewState by viewModel.state.collectAsState()
    val type = viewState.mediaType ?: MediaType.MOVIE
    val rows = viewModel.rows(type).map { it.collectAsLazyPagingItems() }
    val items = rows[0]
    val onRefresh = { rows.forEach { it.refresh() } }
    val onItemClick: md0 = { media, _ -> CallbackLambda(1, appState, RootScreen.Discover).invoke(media) }
    Column {
        ProfileScreenContent({ viewModel.selectMovie() }, 1, { viewModel.selectShow() }, viewState)(null, currentComposer, 0)
        val refreshState = rememberPullRefreshState(viewState.isLoading, onRefresh)
        Box(Modifier.pullRefresh(refreshState).fillMaxSize()) {
            if (viewState.mediaType == MediaType.MOVIE && items.itemCount != 0 || viewState.mediaType == MediaType.SHOW && items.itemCount != 0) {
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    rows.forEachIndexed { index, row ->
                        item(key = "title$index") { Text(categoryTitle(discoverCategories(type)[index]), Modifier.padding(horizontal = 8.dp)) }
                        item(key = "row$index") { DiscoverRow(row, onItemClick) }
                    }
                }
            }
            PullRefreshIndicator(viewState.isLoading, refreshState, Modifier.align(Alignment.TopCenter), scale = true)
        }
    }
}

@Composable
fun DiscoverRow(row: LazyPagingItems<DiscoverItem>, onItemClick: md0) =
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { CallbackLambda(4, row, onItemClick).invoke(this) }

fun categoryTitle(category: TmdbDiscoverCategory) = when (category) {
    TmdbDiscoverCategory.NowPlaying -> "Now playing"
    TmdbDiscoverCategory.Upcoming -> "Upcoming"
    is TmdbDiscoverCategory.Popular -> "Popular"
    is TmdbDiscoverCategory.TopRated -> "Top rated"
    TmdbDiscoverCategory.AiringToday -> "Airing today"
    TmdbDiscoverCategory.OnTv -> "On the air"
}
