/*
 * Builds the media info screen state when invoked: seven flows, three from the view model, three
 * from the movie sources and one extra, are joined through a MediaInfoCollector and turned into a
 * StateFlow in the view model's scope. Nothing happens at construction; each invoke builds a new
 * combined flow and a new StateFlow, whose value starts at MediaInfoViewState.Empty.
 */
package unnamed;

import com.syrimex.watchdone.ui.media.MediaInfoViewState;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class MediaInfoStateCombiner implements Function0 {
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
        // Each captured value is checked before use, so a missing one fails fast with a
        // NullPointerException naming it.
        Intrinsics.checkNotNullParameter(mediaInfoViewModel, "this$0");
        FlowSource observeMovieInfo = this.observeMovieInfo;
        Intrinsics.checkNotNullParameter(observeMovieInfo, "$observeMovieInfo");
        FlowSource observeMovieCredits = this.observeMovieCredits;
        Intrinsics.checkNotNullParameter(observeMovieCredits, "$observeMovieCredits");
        FlowSource observeMovieWatchProviders = this.observeMovieWatchProviders;
        Intrinsics.checkNotNullParameter(observeMovieWatchProviders, "$observeMovieWatchProviders");
        MediaInfoCollector collector = new MediaInfoCollector(mediaInfoViewModel, null);
        Flow sourceFlow = mediaInfoViewModel.sourceFlow;
        Intrinsics.checkNotNullParameter(sourceFlow, "flow");
        Flow primaryStateFlow = mediaInfoViewModel.primaryStateFlow;
        Intrinsics.checkNotNullParameter(primaryStateFlow, "flow2");
        Flow secondaryStateFlow = mediaInfoViewModel.secondaryStateFlow;
        Intrinsics.checkNotNullParameter(secondaryStateFlow, "flow3");
        Flow infoFlow = observeMovieInfo.flow;
        Intrinsics.checkNotNullParameter(infoFlow, "flow4");
        Flow creditsFlow = observeMovieCredits.flow;
        Intrinsics.checkNotNullParameter(creditsFlow, "flow5");
        Flow watchProvidersFlow = observeMovieWatchProviders.flow;
        Intrinsics.checkNotNullParameter(watchProvidersFlow, "flow6");
        Flow extraStateFlow = mediaInfoViewModel.extraStateFlow;
        Intrinsics.checkNotNullParameter(extraStateFlow, "flow7");
        // The order is fixed as source, primary, secondary, info, credits, watch providers, extra,
        // and CombinedFlow gets the flows in this order along with the collector.
        Flow[] flows = {sourceFlow, primaryStateFlow, secondaryStateFlow, infoFlow, creditsFlow, watchProvidersFlow, extraStateFlow};
        CombinedFlow combinedFlow = new CombinedFlow(0, flows, collector);
        CoroutineScope scope = ViewModelKt.getViewModelScope(mediaInfoViewModel);
        // Zero stop timeout cancels the upstream as soon as the last subscriber leaves;
        // Long.MAX_VALUE keeps the last value cached instead of resetting it to Empty.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        MediaInfoViewState.Companion.getClass();
        // Until the combined flow first emits, readers see MediaInfoViewState.Empty, and sharing
        // lasts as long as the view model scope.
        return FlowKt.stateIn(combinedFlow, scope, started, MediaInfoViewState.Empty);
    }
}
