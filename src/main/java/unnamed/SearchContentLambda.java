/*
 * Composable body of a search screen, with two variants picked by branch and run through
 * invoke(Object, Object, Object). The branch-1 variant receives the scaffold padding and builds a
 * full-width Box holding three AnimatedVisibility sections: a centered loading view, a centered
 * empty-state view and the results. The results section wraps a new branch-0 instance of this
 * class with the same padding, state, grid state, paging lists and callbacks. That variant lays
 * them out in a three-column LazyVerticalGrid filled by NavHostBuilder.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.syrimex.watchdone.ui.search.SearchViewState;

public final class SearchContentLambda implements Function3 {
  // 0: results grid inside the visibility scope, 1: screen body inside the scaffold
  public final int branch;
  public final SearchViewState state;
  /**
   * Holds the search text state when branch is 1 and the padding values when branch is 0. The casts
   * below depend on this.
   */
  public final Object captured;
  public final LazyGridState gridState;
  public final LazyPagingItems onSearchClick;
  public final LazyPagingItems onItemClick;
  public final Function1 callbacks;

  /**
   * Creates the branch-1 variant; searchCallbacks lands in captured and is later handed to
   * ScreenContentLambda for the empty-state view.
   */
  public SearchContentLambda(SearchViewState state, State searchCallbacks, LazyGridState gridState, LazyPagingItems onSearchClick, LazyPagingItems onItemClick, Function1 callbacks) {
    this.branch = 1;
    this.state = state;
    this.captured = searchCallbacks;
    this.gridState = gridState;
    this.onSearchClick = onSearchClick;
    this.onItemClick = onItemClick;
    this.callbacks = callbacks;
  }

  /**
   * Creates the branch-0 variant, which the results section of the branch-1 body constructs;
   * paddingValues lands in captured for the grid's content padding.
   */
  public SearchContentLambda(PaddingValues paddingValues, LazyGridState gridState, SearchViewState state, LazyPagingItems onSearchClick, LazyPagingItems onItemClick, Function1 callbacks) {
    this.branch = 0;
    this.captured = paddingValues;
    this.gridState = gridState;
    this.state = state;
    this.onSearchClick = onSearchClick;
    this.onItemClick = onItemClick;
    this.callbacks = callbacks;
  }

  @Override
  public final Object invoke(final Object first, final Object second, final Object third) {
    // The third argument is Compose's boxed $changed bit mask, unboxed before the typed overload
    // runs.
    switch (this.branch) {
      case 0:
        this.invoke((AnimatedVisibilityScope) first, (Composer) second, ((Number) third).intValue());
        return Unit.INSTANCE;
      default:
        this.invoke((PaddingValues) first, (Composer) second, ((Number) third).intValue());
        return Unit.INSTANCE;
    }
  }

  public final void invoke(final AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, final int $changed) {
    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
    // Three fixed columns with 8 units of spacing both ways; the scaffold padding from captured is
    // combined with 16 units of horizontal padding by ComposerUtils.combinePadding.
    final GridCells slots = new GridCells.Fixed(3);
    final PaddingValues defaultPadding = ComposerUtils.horizontalPadding(16);
    final PaddingValues contentPadding = ComposerUtils.combinePadding((PaddingValues) this.captured, defaultPadding);
    final Arrangement.HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(8);
    final Arrangement.HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(8);
    final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
    // Grid items come from NavHostBuilder given the view state, both paging lists and the
    // callbacks; the grid fills the visibility scope and keeps its scroll position in gridState.
    final NavHostBuilder content = new NavHostBuilder(this.state, this.onSearchClick, this.onItemClick, this.callbacks, 1);
    LazyGridDslKt.LazyVerticalGrid(slots, fillMaxSize, this.gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, content, composer, 1769520, 400);
  }

  public final void invoke(final PaddingValues paddingValues, Composer composer, int $changed) {
    Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
    // If the caller left the bits for paddingValues (mask 14) unset, the composer compares it with
    // the last composition and records 4 when it changed or 2 when it did not.
    if (($changed & 14) == 0) {
      $changed |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
    }
    // Skips the body, keeping the previous output, when the masked bits equal 18 and the composer
    // allows skipping; for instance $changed 16 plus the unchanged mark 2 gives 18, and 18 & 91 is
    // 18.
    if (($changed & 91) == 18 && ((ComposerImpl) composer).getSkipping()) {
      ((ComposerImpl) composer).skipToGroupEnd();
      return;
    }
    final Modifier baseModifier = Modifier.Companion;
    final Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
    final ComposerImpl composerImpl = (ComposerImpl) composer;
    // Inline expansion of a Box: a top-start measure policy is remembered, then a layout node is
    // created or reused and given that policy and the current composition locals. These groups
    // must be ended before return; the only later group call is ComposeGroups.endGroups.
    composerImpl.startReplaceableGroup(733328855);
    final MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
    composerImpl.startReplaceableGroup(-1323940314);
    final int compoundKeyHash = composerImpl.getCompoundKeyHash();
    final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
    final Function0 factory = ComposeUiNode.Companion.getConstructor();
    final Function3 boxContent = LayoutKt.materializerOf(fillMaxWidth);
    if (!(composerImpl.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
      throw null;
    }
    composerImpl.startNode();
    if (composerImpl.getInserting()) {
      composerImpl.createNode(factory);
    } else {
      composerImpl.useNode();
    }
    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
    final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
      ComposeGroups.updateKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
    }
    ComposeGroups.startContent(0, boxContent, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
    final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

    final SearchViewState state = this.state;
    // The loading view shows only while loading with non-empty results: isLoading true and empty
    // false shows just it, isLoading true and empty true shows the empty view and results, and
    // isLoading false shows results, plus the empty view when empty.
    final boolean loading = state.isLoading() && !state.getEmpty();
    final EnterTransition enter = Transitions.enter();
    final ExitTransition exit = Transitions.exit();
    final Alignment center = Alignment.Companion.getCenter();
    AnimatedVisibilityKt.AnimatedVisibility(loading, boxScope.align(baseModifier, center), enter, exit, null, (Function3) SearchSingletons.loadingContent, composerImpl, 200064, 16);
    final boolean empty = state.getEmpty();
    final EnterTransition emptyEnter = Transitions.enter();
    final ExitTransition emptyExit = Transitions.exit();
    // The empty-state view casts captured to State, which holds only in branch 1, where the
    // constructor stored its State parameter there.
    AnimatedVisibilityKt.AnimatedVisibility(empty, boxScope.align(baseModifier, center), emptyEnter, emptyExit, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1272539780, true, new ScreenContentLambda(3, state, (State) this.captured), composerImpl, 54), composerImpl, 200064, 16);

    // Results get no alignment, so they sit at the Box's top start; their content is a fresh
    // branch-0 SearchContentLambda carrying this call's paddingValues.
    AnimatedVisibilityKt.AnimatedVisibility(!state.isLoading() || state.getEmpty(), null, Transitions.enter(), Transitions.exit(), null, (Function3) ComposableLambdaKt.rememberComposableLambda(823295771, true, new SearchContentLambda(paddingValues, this.gridState, state, this.onSearchClick, this.onItemClick, this.callbacks), composerImpl, 54), composerImpl, 200064, 18);
    ComposeGroups.endGroups(composerImpl, false, true, false, false);
  }
}
