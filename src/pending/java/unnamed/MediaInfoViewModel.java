package unnamed;

import com.syrimex.watchdone.data.model.DBMedia;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.media.MediaInfoViewState;

import java.util.Locale;

public final class MediaInfoViewModel extends l92 {
    public final ij1 mediaIdState;
    public final HG1 mediaState;
    public final FG1 uiState;
    public final MediaType mediaType;
    public final Logger logger;
    public final Repository movieRepository;
    public final Repository showRepository;
    public final Repository mediaRepository;
    public final HG1 showCastState;
    public final HG1 movieCastState;
    public final HG1 seasonState;
    public final gj1 mediaFlow;

    public MediaInfoViewModel(ys1 savedStateHandle, MovieInteractor movieInfoRequests, ShowInteractor showInfoRequests, MovieInteractor getMovieCast, ShowInteractor getShowCast, SeasonInteractor seasonRequests, MovieInteractor getMovieWatchProviders, ShowInteractor getShowWatchProviders, MediaPagingInteractor mediaRequests, Logger logger, MediaTypeInfo mediaTypeInfo, Repository movieRepository, Repository showRepository, AppDispatchers ioDispatcher, Repository mediaRepository) {
        super();
        this.logger = logger;
        this.movieRepository = movieRepository;
        this.showRepository = showRepository;
        this.mediaRepository = mediaRepository;
        // mediaId defaults to 0 when absent from saved state.
        this.mediaIdState = savedStateHandle.b(0, "mediaId");
        // type defaults to an empty string. valueOf then throws IllegalArgumentException, as it
        // does for any unknown type name.
        String s = (String) savedStateHandle.b("", "type").a.getValue();
        // Locale.ROOT keeps upper-casing independent of the device locale, so names still match
        // the enum constants.
        String s2 = s.toUpperCase(Locale.ROOT);
        this.mediaType = MediaType.valueOf(s2);
        this.movieCastState = q62.e(new LoadingState());
        this.showCastState = q62.e(new LoadingState());
        // Season selection starts at 1.
        this.seasonState = q62.e(Integer.valueOf(1));
        // Media starts as the empty DBMedia until loaded.
        this.mediaState = q62.e(DBMedia.Companion.getEmpty());
        // Both combiners are built, but only the one matching mediaType has getValue() called
        // below.
        DA0 movieStateLazy = ni2.X(new MediaInfoStateCombiner(this, movieInfoRequests, getMovieCast, getMovieWatchProviders));
        DA0 showStateLazy = ni2.X(new ShowInfoStateCombiner(this, showInfoRequests, getShowCast, seasonRequests, getShowWatchProviders, 1));
        FG1 value;
        // mediaType must already be set here, and uiState is assigned before any job below
        // receives this.
        switch (this.mediaType) {
            case MOVIE:
                value = (FG1) movieStateLazy.getValue();
                break;
            case SHOW:
                value = (FG1) showStateLazy.getValue();
                break;
            default:
                {
                    // Other media types only expose the empty view state
                    EmptyMediaStateBlock block = new EmptyMediaStateBlock(null);
                    Wr1 emptyFlow = new Wr1(block);
                    Dw scope = Kr0.R(this);
                    uG1 started = sB1.a(3, 0L);
                    value = xy1.M0(emptyFlow, scope, started, MediaInfoViewState.Empty);
                    break;
                }
        }
        uiState = value;
        FG1 flow = this.mediaIdState.a;
        // Initial requests fire once, using the id read at construction.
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
            m90 seasonFlow = new m90(seasonState, seasonObserver, 2);
            LI.b0(Kr0.R(this), null, null, new K80(seasonFlow, null), 3);
        }
        // Load and refresh jobs run in the view model's scope, so they stop when it is cleared.
        LI.b0(Kr0.R(this), null, null, new MediaLoadJob(this, null), 3);
        LI.b0(Kr0.R(this), null, null, new RefreshJob(this, null), 3);
        int mediaId = ((Number)flow.getValue()).intValue();
        mediaRequests.invoke(new MediaPagingParams(mediaId, this.mediaType, new O71(20, 54)));
        Dw coroutineScope = Kr0.R(this);
        this.mediaFlow = L31.f(mediaRequests.flow, coroutineScope);
    }

    public final void refresh() {
        // Each call launches a new RefreshJob. Earlier ones are not cancelled here.
        LI.b0(Kr0.R(this), null, null, new RefreshJob(this, null), 3);
    }
}
