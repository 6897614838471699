package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.discover.DiscoverViewState;

/**
 * Content lambda that takes the padding, the composer and the changed flags. It lays out a
 * pull-to-refresh box holding the result list and the refresh indicator.
 */
public final class DiscoverContentLambda implements ContentFunction {
    public final Function0 $onItemClick;
    public final Function0 $onLoadMore;
    public final Function0 $onRefresh;
    public final LazyListState $state;
    public final PagedItems $items;
    public final UiStateHolder $uiState;
    public final DiscoverViewState $viewState;
    public final PagedItems $filterState;
    public final PagedItems $selectedItems;
    public final PagedItems $sortState;

    public DiscoverContentLambda(DiscoverViewState viewState, DiscoverRefreshLambda onRefresh, PagedItems items, LazyListState state, DiscoverCallbackLambda onLoadMore, DiscoverCallbackLambda onItemClick, PagedItems selectedItems, UiStateHolder uiState, PagedItems sortState, PagedItems filterState) {
        this.$viewState = viewState;
        this.$onRefresh = onRefresh;
        this.$items = items;
        this.$state = state;
        this.$onLoadMore = onLoadMore;
        this.$onItemClick = onItemClick;
        this.$selectedItems = selectedItems;
        this.$uiState = uiState;
        this.$sortState = sortState;
        this.$filterState = filterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the low bits (mask 14) are zero, the caller has not said whether paddingValues
        // changed, so it is compared here: 4 marks changed and 2 marks unchanged.
        if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).f(paddingValues) ? 4 : 2;
        }
        // The masked flags equal 18 only when the padding is reported unchanged. In that case the
        // body can return early without re-emitting anything.
        if ((intValue & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.A()) {
                composerImpl.N();
                return Unit.a;
            }
        }
        DiscoverViewState discoverViewState = this.$viewState;
        // One refresh state tied to isLoading drives both the pull gesture modifier and the
        // indicator, so the two stay in step.
        PullRefreshState isLoadingState = PackedUnit.rememberRefreshState(discoverViewState.isLoading(), this.$onRefresh, composer);
        Dispatchers alignment = Dispatchers.INSTANCE;
        Modifier modifier = PullRefreshModifiers.pullRefresh(isLoadingState).c(androidx.compose.foundation.layout.c.a);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.T(733328855);
        MeasurePolicy measurePolicy = BoxPolicies.rememberPolicy(Alignments.TOP_START, false, composerImpl);
        composerImpl.T(-1323940314);
        int i = composerImpl.P;
        CompositionLocals localMap = composerImpl.o();
        UiNodes.COMPANION.getClass();
        NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
        MaterializedContent content = Materializers.materializerOf(modifier);
        if (!(composerImpl.a instanceof Applier)) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImpl.W();
        if (composerImpl.O) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.h0();
        }
        Updaters.set(composerImpl, UiNodeOps.SET_MEASURE_POLICY, measurePolicy);
        Updaters.set(composerImpl, UiNodeOps.SET_LOCALS, localMap);
        KeyHashSetter f = UiNodeOps.SET_KEY_HASH;
        if (composerImpl.O || !Intrinsics.r(composerImpl.I(), Integer.valueOf(i))) {
            ComposeGroups.updateKeyHash(i, composerImpl, i, f);
        }
        ComposeGroups.startContent(0, content, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.b columnScope = androidx.compose.foundation.layout.b.a;
        composerImpl.T(-1318327252);
        // The list is emitted only for MOVIE or SHOW with at least one item. Any other media type,
        // or an empty result, leaves only the indicator in the box.
        if (discoverViewState.getMediaType() == MediaType.MOVIE && this.$items.itemCount() != 0 || discoverViewState.getMediaType() == MediaType.SHOW && this.$items.itemCount() != 0) {
            SpacedArrangement arrangement = Arrangements.spacedBy(8);
            FillElement fillElement = androidx.compose.foundation.layout.c.b;
            DiscoverListContentLambda listContent = new DiscoverListContentLambda(discoverViewState, (DiscoverCallbackLambda) this.$onLoadMore, (DiscoverCallbackLambda) this.$onItemClick, this.$selectedItems, this.$uiState, this.$sortState, this.$items, this.$filterState);
            // Shifting by 6 moves the padding's changed bits (mask 14) into the slot of the third
            // argument (mask 896). For example, 4 << 6 = 256, and 256 & 896 = 256.
            ComposeStates.lazyColumn(fillElement, this.$state, paddingValues, false, arrangement, null, null, false, listContent, composerImpl, ((intValue << 6) & 896) | 24582, 232);
        }
        composerImpl.s(false);
        // The indicator is emitted after the list, so it is drawn above it. It sits top-centre and
        // is inset by the same padding as the list.
        PullRefreshIndicators.indicator(discoverViewState.isLoading(), isLoadingState, androidx.compose.foundation.layout.a.g(columnScope.a(alignment, Alignments.TOP_CENTER), paddingValues), 0L, 0L, true, composerImpl, 196672, 24);
        ComposeGroups.endGroups(composerImpl, false, true, false, false);
        return Unit.a;
    }
}
