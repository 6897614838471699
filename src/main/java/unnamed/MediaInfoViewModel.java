/*
 * Drives a single movie or show screen: the media id and type come from the saved navigation
 * state, the type picks which combined flow backs uiState, and the matching info, cast and
 * watch-provider requests are fired once with the current id. Load and refresh jobs run in the
 * view-model scope, and for shows each change to seasonState re-requests season data. A paged
 * media list for the same id and type is cached in that scope, and secondaryStateFlow is exported
 * as the loading flag through LoadingStateHolder.
 */
package unnamed;

import com.syrimex.watchdone.data.model.DBMedia;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.media.MediaInfoViewState;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingConfig;
import androidx.paging.CachedPagingDataKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Locale;
import unnamed.ResourceState.LoadingState;

public final class MediaInfoViewModel extends ViewModel implements LoadingStateHolder {
    /**
     * Backed by the saved "mediaId" entry with default 0; the constructor only reads its current
     * value, so later changes do not re-issue requests.
     */
    public final StateFlow mediaIdState;
    public final MutableStateFlow mediaState;
    public final StateFlow uiState;
    public final MediaType mediaType;
    public final AppLogger logger;
    public final MovieService movieRepository;
    public final TmdbService showRepository;
    public final FirestoreItemRepository mediaRepository;
    public final MutableStateFlow showCastState;
    public final MutableStateFlow movieCastState;
    /**
     * Selected season number, starting at 1; only observed when the media type is SHOW.
     */
    public final MutableStateFlow seasonState;
    public final Flow mediaFlow;
    // Slots 1, 2, 3 and 7 of the combined screen state: the watchlist entry, whether it is in the
    // watchlist, the loading flag and whether the whole item is watched.
    public final MutableStateFlow sourceFlow;
    /**
     * These three flags start false; secondaryStateFlow is the one returned by getLoading.
     */
    public final MutableStateFlow primaryStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow secondaryStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow extraStateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public MutableStateFlow getLoading() {
        return secondaryStateFlow;
    }

    public MediaInfoViewModel(SavedStateHandle savedStateHandle, MovieInteractor movieInfoRequests, ShowInteractor showInfoRequests, MovieInteractor getMovieCast, ShowInteractor getShowCast, SeasonInteractor seasonRequests, MovieInteractor getMovieWatchProviders, ShowInteractor getShowWatchProviders, MediaPagingInteractor mediaRequests, AppLogger logger, Object mediaTypeInfo, MovieService movieRepository, TmdbService showRepository, DispatcherSet ioDispatcher, FirestoreItemRepository mediaRepository) {
        super();
        this.logger = logger;
        this.movieRepository = movieRepository;
        this.showRepository = showRepository;
        this.mediaRepository = mediaRepository;
        this.mediaIdState = savedStateHandle.getStateFlow("mediaId", 0);
        // Read once; an empty or unknown "type" value makes MediaType.valueOf throw
        // IllegalArgumentException, so construction fails.
        String s = (String) savedStateHandle.getStateFlow("type", "").getValue();
        // Locale.ROOT keeps the upper-casing independent of the device locale, e.g. "movie" always
        // becomes "MOVIE".
        String s2 = s.toUpperCase(Locale.ROOT);
        this.mediaType = MediaType.valueOf(s2);
        this.movieCastState = StateFlowKt.MutableStateFlow(new LoadingState());
        this.showCastState = StateFlowKt.MutableStateFlow(new LoadingState());
        this.seasonState = StateFlowKt.MutableStateFlow(Integer.valueOf(1));
        this.mediaState = StateFlowKt.MutableStateFlow(DBMedia.Companion.getEmpty());
        // Same instance as mediaState, so writes through either field are seen by both.
        this.sourceFlow = this.mediaState;
        // Both lazies are created, but only the one matching mediaType is ever read, so the other
        // initializer never runs.
        Lazy movieStateLazy = LazyKt.lazy(new MediaInfoStateCombiner(this, movieInfoRequests, getMovieCast, getMovieWatchProviders));
        Lazy showStateLazy = LazyKt.lazy(new ShowInfoStateCombiner(this, showInfoRequests, getShowCast, seasonRequests, getShowWatchProviders, 1));
        StateFlow value;
        switch (this.mediaType) {
            case MOVIE:
                value = (StateFlow) movieStateLazy.getValue();
                break;
            case SHOW:
                value = (StateFlow) showStateLazy.getValue();
                break;
            default:
                {
                    // Other media types only expose the empty view state
                    EmptyMediaStateBlock block = new EmptyMediaStateBlock(null);
                    Flow emptyFlow = FlowKt.flow(block);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    // Stops the upstream as soon as the last collector leaves and keeps the last
                    // value indefinitely.
                    SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
                    // Empty is the value collectors see before the flow emits.
                    value = FlowKt.stateIn(emptyFlow, scope, started, MediaInfoViewState.Empty);
                    break;
                }
        }
        uiState = value;
        StateFlow flow = this.mediaIdState;
        // For MOVIE the movie info, cast and watch-provider requests fire, for SHOW the show ones;
        // other types send none.
        if (this.mediaType == MediaType.MOVIE) {
            movieInfoRequests.invoke(new MovieInfoParams(((Number)flow.getValue()).intValue()));
            getMovieCast.invoke(new MovieCastParams(((Number)flow.getValue()).intValue()));
            getMovieWatchProviders.invoke(new MovieWatchProvidersParams(((Number)flow.getValue()).intValue()));
        } else if (this.mediaType == MediaType.SHOW) {
            showInfoRequests.invoke(new ShowInfoParams(((Number)flow.getValue()).intValue()));
            getShowCast.invoke(new ShowCastParams(((Number)flow.getValue()).intValue()));
            getShowWatchProviders.invoke(new ShowWatchProvidersParams(((Number)flow.getValue()).intValue()));
            // Reload season details whenever the selected season changes
            SeasonObserverContinuation seasonObserver = new SeasonObserverContinuation(seasonRequests, this, null);
            Flow seasonFlow = FlowKt.onEach(seasonState, seasonObserver);
            // launchIn ties collection to viewModelScope; because StateFlow hands its current
            // value to new collectors, season 1 is requested right away.
            FlowKt.launchIn(seasonFlow, ViewModelKt.getViewModelScope(this));
        }
        // Both jobs start immediately with the default start mode and are cancelled with
        // viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaLoadJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this, null));
        int mediaId = ((Number)flow.getValue()).intValue();
        // Pages of 20 items for the same id and type.
        mediaRequests.invoke(new MediaPagingParams(mediaId, this.mediaType, new PagingConfig(20)));
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(this);
        // cachedIn keeps loaded pages in viewModelScope so a new collector, e.g. after a
        // configuration change, reuses them instead of reloading.
        this.mediaFlow = CachedPagingDataKt.cachedIn(mediaRequests.flow, coroutineScope);
    }

    /**
     * Each call launches a further RefreshJob in viewModelScope, like the one started by the
     * constructor.
     */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshJob(this, null));
    }
}
