package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.syrimex.watchdone.ui.search.SearchViewState;

/**
 * One class serves two composable lambdas. branch selects which invoke overload runs and what
 * captured holds.
 */
public final class SearchContentLambda implements ContentFunction {
  // 0: results grid inside the visibility scope, 1: screen body inside the scaffold
  public final int branch;
  public final SearchViewState state;
  /**
   * Holds SearchCallbacks when branch is 1 and the padding values when branch is 0. The casts
   * below depend on this.
   */
  public final Object captured;
  public final GridState gridState;
  public final Action onSearchClick;
  public final Action onItemClick;
  public final Callbacks callbacks;

  public SearchContentLambda(SearchViewState state, SearchCallbacks searchCallbacks, GridState gridState, Action onSearchClick, Action onItemClick, Callbacks callbacks) {
    this.branch = 1;
    this.state = state;
    this.captured = searchCallbacks;
    this.gridState = gridState;
    this.onSearchClick = onSearchClick;
    this.onItemClick = onItemClick;
    this.callbacks = callbacks;
  }

  public SearchContentLambda(ContentPadding paddingValues, GridState gridState, SearchViewState state, Action onSearchClick, Action onItemClick, Callbacks callbacks) {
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
    switch (this.branch) {
      case 0:
        this.invoke((VisibilityScope) first, (UiComposer) second, ((Number) third).intValue());
        return UnitResult.INSTANCE;
      default:
        this.invoke((ContentPadding) first, (UiComposer) second, ((Number) third).intValue());
        return UnitResult.INSTANCE;
    }
  }

  public final void invoke(final VisibilityScope $this$AnimatedVisibility, UiComposer composer, final int $changed) {
    Checks.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
    final ContentSlots slots = new ContentSlots(3);
    final PaddingSpec defaultPadding = androidx.compose.foundation.layout.a.a(16, 0.0F, 2);
    // The grid padding combines the padding passed in with the default padding spec.
    final PaddingSpec contentPadding = ComposerUtils.combinePadding((ContentPadding) this.captured, defaultPadding);
    final Spacing horizontalSpacing = SpacingFactory.spacedBy(8);
    final Spacing verticalSpacing = SpacingFactory.spacedBy(8);
    final FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
    final GridContent content = new GridContent(this.state, this.onSearchClick, this.onItemClick, this.callbacks, 1);
    ComposeUtils.verticalGrid(slots, fillMaxSize, this.gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, false, content, composer, 1769520, 400);
  }

  public final void invoke(final ContentPadding paddingValues, UiComposer composer, int $changed) {
    Checks.checkNotNullParameter(paddingValues, "paddingValues");
    // When these bits hold no information, record whether paddingValues changed: 4 if it changed,
    // 2 if it did not.
    if (($changed & 14) == 0) {
      $changed |= ((UiComposerImpl) composer).changed(paddingValues) ? 4 : 2;
    }
    // The body is skipped only when the masked bits report the input unchanged and the composer
    // allows skipping.
    if (($changed & 91) == 18 && ((UiComposerImpl) composer).isSkipping()) {
      ((UiComposerImpl) composer).skipToGroupEnd();
      return;
    }
    final EmptyModifier baseModifier = EmptyModifier.INSTANCE;
    final FillElement fillMaxWidth = androidx.compose.foundation.layout.c.c;
    final UiComposerImpl composerImpl = (UiComposerImpl) composer;
    // These groups and the node are all closed by endGroups at the end. Every start here needs its
    // matching end, in the same order.
    composerImpl.startReplaceableGroup(733328855);
    final LayoutPolicy policy = BoxLayouts.rememberBoxPolicy(Alignments.DEFAULT, false, composerImpl);
    composerImpl.startReplaceableGroup(-1323940314);
    final int compoundKeyHash = composerImpl.compoundKeyHash;
    final LocalValues localMap = composerImpl.currentCompositionLocalMap();
    final NodeConstructor factory = NodeUpdaters.CONSTRUCTOR;
    final ContentMaterializer boxContent = UiFunctions.materializerOf(fillMaxWidth);
    // Creating a node requires a NodeApplier; any other applier fails here.
    if (!(composerImpl.applier instanceof NodeApplier)) {
      ComposerErrors.invalidApplier();
      throw null;
    }
    composerImpl.startNode();
    // Creates the box node on first composition and reuses the existing one on recomposition.
    if (composerImpl.inserting) {
      composerImpl.createNode(factory);
    } else {
      composerImpl.useNode();
    }
    NodeSetter.set(composerImpl, NodeUpdaters.SET_MEASURE_POLICY, policy);
    NodeSetter.set(composerImpl, NodeUpdaters.SET_LOCALS, localMap);
    final NodeUpdater setCompositeKeyHash = NodeUpdaters.SET_KEY_HASH;
    // The key hash is written only on insert or when it differs from the remembered value.
    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
      ComposeSteps.updateKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
    }
    ComposeSteps.applyMaterializer(0, boxContent, new UpdaterScope(composerImpl), composerImpl, 2058660585);
    final androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;

    final SearchViewState state = this.state;
    // The loading indicator shows only while loading and the state is not empty.
    final boolean loading = state.isLoading() && !state.getEmpty();
    final EnterEffect enter = Transitions.enter(null, 3);
    final ExitEffect exit = Transitions.exit(null, 3);
    final BoxAlignment center = Alignments.CENTER;
    androidx.compose.animation.a.d(loading, boxScope.a(baseModifier, center), enter, exit, null, SearchSingletons.loadingContent, composerImpl, 200064, 16);
    final boolean empty = state.getEmpty();
    final EnterEffect emptyEnter = Transitions.enter(null, 3);
    final ExitEffect emptyExit = Transitions.exit(null, 3);
    androidx.compose.animation.a.d(empty, boxScope.a(baseModifier, center), emptyEnter, emptyExit, null, ComposableLambdas.composableLambda(composerImpl, -1272539780, new ScreenContentLambda(3, state, (SearchCallbacks) this.captured)), composerImpl, 200064, 16);

    // Shows the branch-0 grid lambda with the same padding. Its condition is the exact negation of
    // the loading one, so the indicator and the grid never show together.
    androidx.compose.animation.a.d(!state.isLoading() || state.getEmpty(), null, Transitions.enter(null, 3), Transitions.exit(null, 3), null, ComposableLambdas.composableLambda(composerImpl, 823295771, new SearchContentLambda(paddingValues, this.gridState, state, this.onSearchClick, this.onItemClick, this.callbacks)), composerImpl, 200064, 18);
    ComposeSteps.endGroups(composerImpl, false, true, false, false);
  }
}
