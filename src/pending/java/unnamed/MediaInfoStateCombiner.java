package unnamed;

import com.syrimex.watchdone.ui.media.MediaInfoViewState;

/**
 * Produces the media info screen state by combining seven flows into one state flow owned by the
 * view model.
 */
public final class MediaInfoStateCombiner implements NoArgFunction {
    public final FlowSource observeMovieCredits;
    public final FlowSource observeMovieInfo;
    public final FlowSource observeMovieWatchProviders;
    public final MediaInfoViewModel owner;

    public MediaInfoStateCombiner(MediaInfoViewModel mediaInfoViewModel, FlowSource flowSource, FlowSource flowSource2, FlowSource flowSource3) {
        this.owner = mediaInfoViewModel;
        this.observeMovieInfo = flowSource;
        this.observeMovieCredits = flowSource2;
        this.observeMovieWatchProviders = flowSource3;
    }

    @Override
    public final Object invoke() {
        MediaInfoViewModel mediaInfoViewModel = this.owner;
        // Every captured value is checked non-null before any flow is read.
        RuntimeChecks.checkParameterNotNull(mediaInfoViewModel, "this$0");
        FlowSource observeMovieInfo = this.observeMovieInfo;
        RuntimeChecks.checkParameterNotNull(observeMovieInfo, "$observeMovieInfo");
        FlowSource observeMovieCredits = this.observeMovieCredits;
        RuntimeChecks.checkParameterNotNull(observeMovieCredits, "$observeMovieCredits");
        FlowSource observeMovieWatchProviders = this.observeMovieWatchProviders;
        RuntimeChecks.checkParameterNotNull(observeMovieWatchProviders, "$observeMovieWatchProviders");
        MediaInfoCollector collector = new MediaInfoCollector(mediaInfoViewModel, null);
        DataFlow sourceFlow = mediaInfoViewModel.sourceFlow;
        RuntimeChecks.checkParameterNotNull(sourceFlow, "flow");
        DataFlow primaryStateFlow = mediaInfoViewModel.primaryStateFlow;
        RuntimeChecks.checkParameterNotNull(primaryStateFlow, "flow2");
        DataFlow secondaryStateFlow = mediaInfoViewModel.secondaryStateFlow;
        RuntimeChecks.checkParameterNotNull(secondaryStateFlow, "flow3");
        DataFlow infoFlow = observeMovieInfo.flow;
        RuntimeChecks.checkParameterNotNull(infoFlow, "flow4");
        DataFlow creditsFlow = observeMovieCredits.flow;
        RuntimeChecks.checkParameterNotNull(creditsFlow, "flow5");
        DataFlow watchProvidersFlow = observeMovieWatchProviders.flow;
        RuntimeChecks.checkParameterNotNull(watchProvidersFlow, "flow6");
        DataFlow extraStateFlow = mediaInfoViewModel.extraStateFlow;
        RuntimeChecks.checkParameterNotNull(extraStateFlow, "flow7");
        // Seven sources: three view-model flows, then info, credits and watch providers, then one
        // more view-model flow.
        DataFlow[] flows = {sourceFlow, primaryStateFlow, secondaryStateFlow, infoFlow, creditsFlow, watchProvidersFlow, extraStateFlow};
        CombinedFlow combinedFlow = new CombinedFlow(0, flows, collector);
        ModelScope scope = RuntimeChecks.viewModelScope(mediaInfoViewModel);
        // Sharing follows whileSubscribed. MediaInfoViewState.Empty is the value readers see
        // before the first combined emission.
        SharingPolicy started = SharingPolicies.whileSubscribed(3, 0L);
        MediaInfoViewState.Companion.getClass();
        // Tied to viewModelScope, so the combined upstream is cancelled when the view model is
        // cleared.
        return FlowUtils.stateIn(combinedFlow, scope, started, MediaInfoViewState.Empty);
    }
}
