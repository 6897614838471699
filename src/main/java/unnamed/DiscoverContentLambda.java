/*
 * Composes the discover screen body inside the given padding. It builds a box with pull-to-refresh
 * that fills the width, adds a LazyColumn of paged items when the media type is MOVIE or SHOW and
 * items exist, and overlays the refresh indicator at the top center. The view state's loading flag
 * drives both the refresh state and the indicator. The list callbacks, selection, sort, filter and
 * UI state go on to DiscoverListContentLambda.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.discover.DiscoverViewState;

public final class DiscoverContentLambda implements Function3 {
    public final Function0 $onItemClick;
    public final Function0 $onLoadMore;
    public final Function0 $onRefresh;
    public final LazyListState $state;
    public final LazyPagingItems $items;
    public final UiStateHolder $uiState;
    public final DiscoverViewState $viewState;
    public final LazyPagingItems $filterState;
    public final LazyPagingItems $selectedItems;
    public final LazyPagingItems $sortState;

    public DiscoverContentLambda(DiscoverViewState viewState, DiscoverRefreshLambda onRefresh, LazyPagingItems items, LazyListState state, DiscoverCallbackLambda onLoadMore, DiscoverCallbackLambda onItemClick, LazyPagingItems selectedItems, UiStateHolder uiState, LazyPagingItems sortState, LazyPagingItems filterState) {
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
        // If the caller has not reported whether paddingValues changed, the composer is asked: 4
        // means changed, 2 means unchanged.
        if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
        }
        // A result of 18 means the padding is known to be unchanged and nothing forces
        // recomposition, so the whole body may be skipped when the composer allows it.
        if ((intValue & 91) == 18) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        DiscoverViewState discoverViewState = this.$viewState;
        // One refresh state, built from the loading flag and onRefresh, feeds both the
        // pull-refresh modifier and the indicator below.
        PullRefreshState isLoadingState = PackedUnit.rememberRefreshState(discoverViewState.isLoading(), this.$onRefresh, composer);
        // A plain base modifier, used later to align the indicator within the box.
        Modifier.Companion alignment = Modifier.Companion;
        Modifier modifier = PullRefreshModifiers.pullRefresh(isLoadingState).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each group started from here must be matched by an end before returning, or the
        // composer's group structure breaks.
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int i = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(modifier);
        // Layout nodes can be emitted only under an Applier; otherwise composition stops here.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only while inserting or when the remembered hash differs, which
        // avoids redundant node updates.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i))) {
            ComposeGroups.updateKeyHash(i, composerImpl, i, f);
        }
        ComposeGroups.startContent(0, content, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        composerImpl.startReplaceableGroup(-1318327252);
        // The list is emitted only for MOVIE or SHOW with at least one item; any other type or an
        // empty list leaves only the indicator in the box.
        if (discoverViewState.getMediaType() == MediaType.MOVIE && this.$items.getItemCount() != 0 || discoverViewState.getMediaType() == MediaType.SHOW && this.$items.getItemCount() != 0) {
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8);
            Modifier fillElement = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            DiscoverListContentLambda listContent = new DiscoverListContentLambda(discoverViewState, (DiscoverCallbackLambda) this.$onLoadMore, (DiscoverCallbackLambda) this.$onItemClick, this.$selectedItems, this.$uiState, this.$sortState, this.$items, this.$filterState);
            // Shifting intValue left by 6 and masking with 896 moves the padding's change bits
            // into the slot for LazyColumn's third argument; for example, bit 4 becomes 256.
            LazyDslKt.LazyColumn(fillElement, this.$state, paddingValues, false, arrangement, null, null, false, listContent, composerImpl, ((intValue << 6) & 896) | 24582, 232);
        }
        // Closed whether or not the list was emitted, which keeps the groups balanced.
        composerImpl.endReplaceableGroup();
        // Emitted after the list so it draws above it, aligned top-center in the box and inset by
        // the same padding.
        PullRefreshIndicators.indicator(discoverViewState.isLoading(), isLoadingState, PaddingKt.padding(boxScope.align(alignment, Alignment.Companion.getTopCenter()), paddingValues), 0L, 0L, true, composerImpl, 196672, 24);
        // Closes the content, node and replaceable groups opened for the box before returning.
        ComposeGroups.endGroups(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}
