/*
 * Supplies the data behind the media info screen. Each FlowSource subclass turns the latest
 * request into one TMDB call and sends out its result. The show combiner merges those results with
 * the view model's state flows into one MediaInfoViewState. MediaLoadJob and RefreshJob fill the
 * view model's media, watched and watchlist flows from TMDB and Firestore, and the extension
 * functions change the watchlist document and update the same flows on success. Recommendations
 * page through Room, which a remote mediator fills.
 */
package unnamed

import app.moviebase.tmdb.Tmdb3
import app.moviebase.tmdb.model.TmdbCredits
import app.moviebase.tmdb.model.TmdbEpisode
import app.moviebase.tmdb.model.TmdbMovieDetail
import app.moviebase.tmdb.model.TmdbSeasonDetail
import app.moviebase.tmdb.model.TmdbShowDetail
import app.moviebase.tmdb.model.TmdbWatchProviderResult
import com.syrimex.watchdone.data.model.DBMedia
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.database.WatchdoneDatabase
import com.syrimex.watchdone.ui.media.MediaInfoViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation

/** Observes what [invoke] last asked for: each new params value replaces the flow behind [flow]. */
abstract class FlowSource<P, T> {
    /**
     * Replay 1 hands the latest params to every new collector. Because DROP_OLDEST means the
     * buffer never fills, tryEmit never fails and only the newest request is kept.
     */
    private val params = MutableSharedFlow<P>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Each collector runs its own pipeline and its own load. Equal consecutive params are skipped,
     * so MovieInfoParams(5) sent twice loads once. New params cancel a load still in flight. A
     * load that throws emits nothing, and the flow waits for the next params instead of ending.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmField
    val flow: Flow<T> = params.distinctUntilChanged().flatMapLatest { p -> flow { emit(load(p)) }.catch { } }

    /**
     * Does not suspend, so any callback can call it.
     */
    operator fun invoke(params: P) {
        this.params.tryEmit(params)
    }

    fun observe(params: P) = invoke(params)

    /**
     * Runs in the collector's coroutine; any exception it throws is swallowed by the catch in
     * flow.
     */
    protected abstract suspend fun load(params: P): T
}

abstract class MovieInteractor<P, T> : FlowSource<P, T>()
abstract class ShowInteractor<P, T> : FlowSource<P, T>()
abstract class SeasonInteractor<P, T> : FlowSource<P, T>()

/**
 * These are data classes, so the distinctUntilChanged in FlowSource compares them by id.
 */
data class MovieInfoParams(val id: Int)
data class MovieCastParams(val id: Int)
data class MovieWatchProvidersParams(val id: Int)
data class ShowInfoParams(val id: Int)
data class ShowCastParams(val id: Int)
data class ShowWatchProvidersParams(val id: Int)
data class Entry(val tvId: Int, val season: Int)

/**
 * Each interactor's load is a single TMDB call keyed by the params' id.
 */
class ObserveMovieInfo(private val tmdb: Tmdb3) : MovieInteractor<MovieInfoParams, TmdbMovieDetail>() {
    override suspend fun load(params: MovieInfoParams) = tmdb.movies.getMovieDetail(params.id)
}

class ObserveMovieCredits(private val tmdb: Tmdb3) : MovieInteractor<MovieCastParams, TmdbCredits>() {
    override suspend fun load(params: MovieCastParams) = tmdb.movies.getCredits(params.id)
}

class ObserveMovieWatchProviders(private val tmdb: Tmdb3) : MovieInteractor<MovieWatchProvidersParams, TmdbWatchProviderResult>() {
    override suspend fun load(params: MovieWatchProvidersParams) = tmdb.movies.getWatchProviders(params.id)
}

class ObserveTVInfo(private val tmdb: Tmdb3) : ShowInteractor<ShowInfoParams, TmdbShowDetail>() {
    /**
     * Passes null for both optional arguments of the detail call.
     */
    override suspend fun load(params: ShowInfoParams) = tmdb.show.getShowDetail(params.id, null, null)
}

class ObserveTVCredits(private val tmdb: Tmdb3) : ShowInteractor<ShowCastParams, TmdbCredits>() {
    override suspend fun load(params: ShowCastParams) = tmdb.show.getCredits(params.id, null)
}

class ObserveTVWatchProviders(private val tmdb: Tmdb3) : ShowInteractor<ShowWatchProvidersParams, TmdbWatchProviderResult>() {
    override suspend fun load(params: ShowWatchProvidersParams) = tmdb.show.getWatchProviders(params.id)
}

class ObserveTVSeason(private val tmdb: Tmdb3) : SeasonInteractor<Entry, TmdbSeasonDetail>() {
    /**
     * Changing only the season gives a new Entry, so a new season of the same show still loads.
     */
    override suspend fun load(params: Entry) = tmdb.showSeasons.getDetails(params.tvId, params.season)
}

/** The VM's season action: each selected season asks [ObserveTVSeason] for that season of this show. */
class SeasonObserverContinuation(
    private val seasonRequests: SeasonInteractor<*, *>,
    private val viewModel: MediaInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * Casts without checks: a non-Int season, or a source other than ObserveTVSeason, throws
     * ClassCastException.
     */
    override suspend fun invoke(season: Any?) = observeSeasonChange(seasonRequests as ObserveTVSeason, viewModel, season as Int)
}

/** combine() over the given flows, handing the transform the values in flow order. */
class CombinedFlow(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    flows: Array<Flow<Any?>>,
    transform: suspend (Array<Any?>) -> Any?,
) : Flow<Any?> by combine(flows.asList(), { transform(it) })

interface LoadingStateHolder {
    val loading: MutableStateFlow<Any?>
}

/** Builds the film's screen state from the combined values (slot order of [MediaInfoStateCombiner]). */
class MediaInfoCollector(
    @Suppress("UNUSED_PARAMETER") viewModel: MediaInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Array<Any?>) -> Any? {
    /**
     * The slot order must match the combined flows, and a value in the wrong slot throws
     * ClassCastException. The show combiner shares slots 0 to 4, then puts the season in 5, so
     * providers and isWatched move one slot later.
     */
    override suspend fun invoke(values: Array<Any?>) = MediaInfoViewState(
        mediaType = MediaType.MOVIE,
        media = values[0] as DBMedia,
        isInWatchlist = values[1] as Boolean,
        isLoading = values[2] as Boolean,
        movie = values[3] as TmdbMovieDetail,
        credits = values[4] as TmdbCredits,
        watchProviders = values[5] as TmdbWatchProviderResult,
        isWatched = values[6] as Boolean,
    )
}

/** The show twin of [MediaInfoStateCombiner]: eight flows, the season after the credits. */
class ShowInfoStateCombiner(
    private val viewModel: MediaInfoViewModel,
    private val observeTVInfo: FlowSource<*, *>,
    private val observeTVCredits: FlowSource<*, *>,
    private val observeTVSeason: FlowSource<*, *>,
    private val observeTVWatchProviders: FlowSource<*, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    /**
     * combine emits only after all eight flows have emitted, so the state stays
     * MediaInfoViewState.Empty until then, and while any FlowSource load keeps failing.
     * WhileSubscribed stops collecting when the last subscriber leaves. When a subscriber returns,
     * the FlowSources replay their last params and load again.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): StateFlow<MediaInfoViewState> = combine(
        listOf(
            viewModel.sourceFlow, viewModel.primaryStateFlow, viewModel.secondaryStateFlow, observeTVInfo.flow,
            observeTVCredits.flow, observeTVSeason.flow, observeTVWatchProviders.flow, viewModel.extraStateFlow,
        ) as List<Flow<Any?>>
    ) { v ->
        MediaInfoViewState(
            mediaType = MediaType.SHOW,
            media = v[0] as DBMedia,
            isInWatchlist = v[1] as Boolean,
            isLoading = v[2] as Boolean,
            tv = v[3] as TmdbShowDetail,
            credits = v[4] as TmdbCredits,
            seasonInfo = v[5] as TmdbSeasonDetail,
            watchProviders = v[6] as TmdbWatchProviderResult,
            isWatched = v[7] as Boolean,
        )
    }.stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), MediaInfoViewState.Empty)
}

/** The screen state of a media type that has no info screen: nothing is emitted. */
class EmptyMediaStateBlock(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Returns without emitting, so a flow built on it completes empty.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = Unit
}

data class MediaPagingParams(val mediaId: Int, val mediaType: MediaType, val pagingConfig: androidx.paging.PagingConfig)

/** The recommendations of one film or show: Room's stored pages, which RecommendationsMediator fills from TMDB. */
class MediaPagingInteractor(private val tmdb: Tmdb3, private val db: WatchdoneDatabase, private val transactionRunner: DaoProvider) {
    /**
     * Uses the same replay-1, drop-oldest buffer as FlowSource, so late collectors still get the
     * latest request.
     */
    private val params = MutableSharedFlow<MediaPagingParams>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * flatMapLatest replaces the previous Pager with each new params value. There is no
     * distinctUntilChanged, so calling invoke again with equal params also starts a fresh Pager
     * and mediator.
     */
    @OptIn(ExperimentalCoroutinesApi::class, androidx.paging.ExperimentalPagingApi::class)
    @JvmField
    val flow: Flow<androidx.paging.PagingData<RecommendedItem>> = params.flatMapLatest { p ->
        androidx.paging.Pager(p.pagingConfig, remoteMediator = RecommendationsMediator(p.mediaId, p.mediaType, tmdb, db, transactionRunner)) {
            // The Pager calls this factory whenever it needs a new source, such as after Room
            // invalidates the old one on a table write. The source reads the stored rows for this
            // id and type.
            db.recommendedDao().pagingSource(p.mediaId, p.mediaType)
        }.flow
    }

    operator fun invoke(params: MediaPagingParams) {
        this.params.tryEmit(params)
    }
}

/** Loads the item's watchlist entry: from TMDB's details, with the watched episodes of its Firestore document. */
class MediaLoadJob(private val viewModel: MediaInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The id state must already hold an Int; anything else throws here.
        val id = viewModel.mediaIdState.value as Int
        val media = runCatching {
            // Every type other than MOVIE is loaded as a show.
            when (viewModel.mediaType) {
                MediaType.MOVIE -> viewModel.movieRepository.getMovieDetail(id).let {
                    DBMedia(it.id, it.title, it.posterPath, it.releaseDate?.toString(), MediaType.MOVIE, it.voteAverage)
                }
                else -> viewModel.showRepository.getShowDetail(id, null, null).let {
                    DBMedia(it.id, it.name, it.posterPath, "${it.firstAirDate}", MediaType.SHOW, it.voteAverage)
                }
            }
        }.onFailure { viewModel.logger.logError(it) { "Media $id not loaded" } }.getOrNull() ?: return
        val stored = runCatching {
            // Takes the first watchlist document whose id field equals the item's id. A failed
            // query and a missing document both give null.
            viewModel.mediaRepository.watchlistItems.whereEqualTo("id", id).get().await().documents.firstOrNull()?.toObject(DBMedia::class.java)
        }.getOrNull()
        // With no stored document, the item counts as unwatched with an empty watched list.
        viewModel.mediaState.value = media.copy(isWatched = stored?.isWatched ?: false, watched = stored?.watched ?: emptyList())
        // extraStateFlow feeds the isWatched slot of the combiners.
        viewModel.extraStateFlow.value = stored?.isWatched ?: false
    }
}

/** Reads again whether the item is in the signed-in user's watchlist. */
class RefreshJob(private val viewModel: MediaInfoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // Collects until the repository flow completes. Only a SuccessState changes
            // primaryStateFlow, which is the combiners' isInWatchlist slot, so loading and error
            // states keep the last value.
            viewModel.mediaRepository.isInWatchlist(viewModel.mediaIdState.value as Int).collect { state ->
                if (state is ResourceState.SuccessState) viewModel.primaryStateFlow.value = state.data
            }
        }.onFailure { viewModel.logger.logError(it) { "Watchlist not read" } }
    }
}

/** Adds the item to the watchlist, or removes it when it is there, then reads the watchlist again. */
fun MediaInfoViewModel.toggleWatchlist() = viewModelScope.launch {
    // mediaState must hold a DBMedia; anything else throws before the store is touched.
    val media = mediaState.value as DBMedia
    // Only true counts as present, so false or null adds the item.
    val result = if (primaryStateFlow.value == true) mediaRepository.remove(media) else mediaRepository.add(media)
    // Collecting drains the result flow; its states are ignored, and a failure is only logged.
    runCatching { result.collect { } }.onFailure { logger.logError(it) { "Watchlist not changed" } }
    // Still runs after a failure, because the failure is caught above.
    refresh()
}

/** Marks the whole item watched or unwatched in its watchlist document. */
fun MediaInfoViewModel.setWatched(watched: Boolean) = viewModelScope.launch {
    runCatching {
        // extraStateFlow changes only on a SuccessState, so the watched button follows the store's
        // confirmation rather than the tap.
        mediaRepository.setWatched(mediaIdState.value as Int, watched).collect { state ->
            if (state is ResourceState.SuccessState) extraStateFlow.value = watched
        }
    }.onFailure { logger.logError(it) { "Watched not changed" } }
}

/** Marks [episode] of this show watched or unwatched in its watchlist document. */
fun MediaInfoViewModel.setEpisodeWatched(episode: TmdbEpisode, watched: Boolean) = viewModelScope.launch {
    // Watched episodes are keyed by the episode id as text, the same form the season list checks
    // against.
    val id = episode.id.toString()
    runCatching {
        // On success, the id is appended or one copy of it is removed. For example, watched ["11"]
        // with episode 12 marked watched gives ["11", "12"].
        mediaRepository.setEpisodeWatched(id, mediaIdState.value as Int, watched).collect { state ->
            if (state is ResourceState.SuccessState) mediaState.update {
                (it as DBMedia).copy(watched = if (watched) it.watched + id else it.watched - id)
            }
        }
    }.onFailure { logger.logError(it) { "Episode not changed" } }
}
