/*
 * Acts as a three-argument composable body: a receiver scope, a Composer and an Int of change
 * flags. variant picks what it renders: navigation bar items, profile loading or loaded content,
 * an app-bar share button, a no-results message, or a filter row. first and second carry the
 * captured inputs and are cast per variant, so a mismatched pair fails with ClassCastException.
 * Every branch returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.syrimex.watchdone.ui.profile.ProfileViewState;
import com.syrimex.watchdone.R;
import com.syrimex.watchdone.data.model.WatchStateValues;
import com.syrimex.watchdone.watchlist.WatchlistState;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.search.SearchViewState;
import com.syrimex.watchdone.ui.media.MediaInfoViewState;
import java.util.List;
import unnamed.ResourceState.LoadingState;
import unnamed.ResourceState.SuccessState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContentLambda implements Function3 {
    /**
     * 0 to 3 pick their own case. Every other value falls to the filter row.
     */
    public final int variant;
    /**
     * By variant, this is the selected RootScreen, a profile State, a MediaInfoViewState, a
     * SearchViewState or a WatchlistState.
     */
    public final Object first;
    /**
     * Matches first by variant: a screen-select callback, a MutableState, an action callback, a
     * query State or a filter-change callback.
     */
    public final Object second;

    public ScreenContentLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        // rememberedValue returns this for an empty slot. Comparing against it tells a branch that
        // a remembered callback must be created.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The variant selects which screen content this lambda renders.
        switch (this.variant) {
            case 0:
                RowScope navigationBarScope = (RowScope) receiver;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(navigationBarScope, "$this$NavigationBar");
                // The receiver field (mask 14) is filled only when the caller left it 0. It
                // becomes 4 if the scope changed and 2 if it did not.
                if ((intValue & 14) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(navigationBarScope) ? 4 : 2;
                }
                // Skips only when the receiver slot reads 2 and the next slot reads 16 (18 = 2 +
                // 16) with bits 0, 3 and 6 clear, and composerImpl.getSkipping() holds.
                if ((intValue & 91) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // One item per top-level entry. An entry is selected when its screen equals the
                // first value.
                for (TopLevelItem item : (List<TopLevelItem>) AppNavigationKt.getTopLevelItems()) {
                    boolean selected = Intrinsics.areEqual((RootScreen) this.first, item.getScreen());
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    // Each iteration opens and closes its own replace group around the remember
                    // call, giving each item a slot in list order.
                    composerImpl2.startReplaceGroup(-455752201);
                    Function1 onSelect = (Function1) this.second;
                    // Using | instead of || runs both changed calls every time, so each keeps its
                    // comparison slot current.
                    boolean changed = composerImpl2.changed(onSelect) | composerImpl2.changed(item);
                    Object onClick = composerImpl2.rememberedValue();
                    // The click handler is rebuilt only when onSelect or this item changed, or
                    // when the slot is still empty. Otherwise the stored Function0 is reused, and
                    // the item sees the same instance.
                    if (changed || onClick == empty) {
                        onClick = (Function0) () -> onSelect.invoke(item.getScreen());
                        composerImpl2.updateRememberedValue(onClick);
                    }
                    composerImpl2.endReplaceGroup();
                    // Icon and label go through rememberComposableLambda, so the item receives
                    // composable slots rendering TopLevelItemIcon and TopLevelItemLabel for this
                    // item.
                    Function2 icon = (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> {
                        AppNavigationKt.TopLevelItemIcon(item, iconComposer, 0);
                        return unit;
                    };
                    Function2 label = (Function2<Composer, Integer, Unit>) (labelComposer, labelChanged) -> {
                        AppNavigationKt.TopLevelItemLabel(item, labelComposer, 0);
                        return unit;
                    };
                    // Forwards the receiver bits (intValue & 14) together with fixed flags, so the
                    // item learns whether the NavigationBar scope changed.
                    NavigationBarKt.NavigationBarItem(navigationBarScope, selected, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(47607036, true, icon, composer, 54), null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(2084713817, true, label, composer, 54), false, null, null, composer, (intValue & 14) | 1575936, 472);
                }
                return unit;
            case 1:
                PaddingValues paddingValues = (PaddingValues) receiver;
                Composer composer2 = (Composer) composerValue;
                int intValue2 = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                // Applies the same receiver fill and mask-91 skip test as variant 0, inline, to
                // paddingValues.
                if ((((intValue2 & 14) == 0 ? intValue2 | (((ComposerImpl) composer2).changed(paddingValues) ? 4 : 2) : intValue2) & 91) == 18) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Visible only while the user resource is a LoadingState. The next call covers
                // SuccessState, so any other type of user value leaves both hidden.
                AnimatedVisibilityKt.AnimatedVisibility(((ProfileViewState) ((State) this.first).getValue()).getUser() instanceof LoadingState, null, null, null, null, ProfileScreensKt.profileLoadingContent, composer2, 196608, 30);
                // The loaded content is a remembered ProfileScreenContent with variant 2, the
                // padding and both states. Reading the State in each call ties recomposition to
                // profile changes.
                AnimatedVisibilityKt.AnimatedVisibility(((ProfileViewState) ((State) this.first).getValue()).getUser() instanceof SuccessState, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1091621957, true, new ProfileScreenContent(paddingValues, 2, (State) this.first, (MutableState) this.second), composer2, 54), composer2, 196608, 30);
                return unit;
            case 2:
                RowScope appBarScope = (RowScope) receiver;
                Composer composer3 = (Composer) composerValue;
                int intValue3 = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(appBarScope, "$this$CommonAppBar");
                // Mask 81 leaves out bits 1 to 3, so the app-bar scope's change state plays no
                // part. Skipping needs bit 4 set, bits 0 and 6 clear, and getSkipping() true.
                if ((intValue3 & 81) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                composerImpl5.startReplaceGroup(1760476437);
                // The share action is rebuilt only when the media state or the callback changes,
                // or when the slot is empty. It then becomes the IconButton's onClick.
                boolean changed2 = composerImpl5.changed((MediaInfoViewState) this.first) | composerImpl5.changed((Function2) this.second);
                Object onAction = composerImpl5.rememberedValue();
                if (changed2 || onAction == empty) {
                    onAction = new ActionLambda(6, (MediaInfoViewState) this.first, (Function2) this.second);
                    composerImpl5.updateRememberedValue(onAction);
                }
                composerImpl5.endReplaceGroup();
                IconButtonKt.IconButton((Function0) onAction, null, false, null, null, MediaInfoAppBar.shareIcon, composer3, 196608, 30);
                return unit;
            case 3:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer4 = (Composer) composerValue;
                ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                MediaType mediaType = ((SearchViewState) this.first).getMediaType();
                // A null media type concatenates as the text null. For example, getValue()
                // returning movie and a query of abc gives "No results found for movie abc".
                SearchScreenKt.SearchText("No results found for " + (mediaType != null ? mediaType.getValue() : null) + " " + (String) ((State) this.second).getValue(), composer4, 0);
                return unit;
            default:
                RowScope filterRowScope = (RowScope) receiver;
                Composer composer5 = (Composer) composerValue;
                int intValue4 = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(filterRowScope, "it");
                if ((intValue4 & 81) == 16) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // The filter icon is built once and cached.
                ImageVector filterIcon = FilterIcon.cached;
                // On first use, the path is built with a black solid fill and all four size
                // arguments set to 24. It is then stored in FilterIcon.cached, so later calls skip
                // the build.
                if (filterIcon == null) {
                    float size = (float) 24.0d;
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.FilterAlt", size, size, size, size, 0L, 0, false, 96);
                    long color = PackedColor.black;
                    SolidFill fillBrush = new SolidFill(color);
                    PathBuilder path = new PathBuilder();
                    // Traces a funnel: the edges slope from the top bar at y 4 down to a stem
                    // between x 10 and 14. The stem ends in a rounded tip at (12, 20), and close
                    // returns the path to the start.
                    path.moveTo(4.25f, 5.61f);
                    path.curveTo(6.57f, 8.59f, 10.0f, 13.0f, 10.0f, 13.0f);
                    path.verticalLineToRelative(5.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    // This zero-length line joins the two rounded halves of the tip at (12, 20).
                    path.horizontalLineToRelative(0.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.verticalLineToRelative(-5.0f);
                    path.curveToRelative(0.0f, 0.0f, 3.43f, -4.41f, 5.75f, -7.39f);
                    path.curveTo(20.26f, 4.95f, 19.79f, 4.0f, 18.95f, 4.0f);
                    path.horizontalLineTo(5.04f);
                    path.curveTo(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f);
                    path.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, path.getNodes(), fillBrush);
                    filterIcon = imageVectorBuilder.build();
                    FilterIcon.cached = filterIcon;
                }
                Modifier modifier = Modifier.Companion;
                Modifier iconModifier = LayoutModifiers.padding(modifier, 2);
                IconViews.show(filterIcon, "Filter Icon", iconModifier, ThemeColors.onSurface(composer5, 0), composer5, 432, 0);
                SpacerKt.Spacer(LayoutModifiers.width(modifier, 4), composer5, 0);
                WatchlistState watchlistState = (WatchlistState) this.first;
                Function1 onFilterChange = (Function1) this.second;
                // Both chip callbacks capture onFilterChange and the current watchlistState. The
                // selected media type comes from the state's filters.
                FilterChips.mediaTypeChips(modifier, watchlistState.getFilters().getMediaType(), true, new ActionLambda(16, onFilterChange, watchlistState), new CallbackLambda(10, onFilterChange, watchlistState), composer5, 390, 0);
                SpacerKt.Spacer(LayoutModifiers.width(modifier, 8), composer5, 0);
                WatchStateValues watchState = watchlistState.getFilters().getWatchState();
                // Gives 1-based indices: null gives -1, and the first three constants give 1, 2
                // and 3. For example, ordinal 1 gives 2, which selects the pending label.
                int watchStateIndex = watchState == null ? -1 : watchState.ordinal() + 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer5;
                String watchStateLabel;
                // Each branch opens and closes its own replace group with a distinct key. A filter
                // change therefore swaps the group instead of reading another branch's slots.
                if (watchStateIndex == 1) {
                    composerImpl7.startReplaceGroup(-1533172789);
                    watchStateLabel = StringResources_androidKt.stringResource(R.string.watch_state_watched, composerImpl7, 0);
                    composerImpl7.endReplaceGroup();
                } else if (watchStateIndex == 2) {
                    composerImpl7.startReplaceGroup(-1533168757);
                    watchStateLabel = StringResources_androidKt.stringResource(R.string.watch_state_pending, composerImpl7, 0);
                    composerImpl7.endReplaceGroup();
                } else if (watchStateIndex == 3) {
                    composerImpl7.startReplaceGroup(-1533164725);
                    watchStateLabel = StringResources_androidKt.stringResource(R.string.watch_state_started, composerImpl7, 0);
                    composerImpl7.endReplaceGroup();
                } else {
                    // Null, or a constant past the third, still gets an empty group, which keeps
                    // the structure consistent, and the label stays null.
                    composerImpl7.startReplaceGroup(-283363546);
                    composerImpl7.endReplaceGroup();
                    watchStateLabel = null;
                }
                // The chip receives the resolved label, which is null when no known watch state is
                // set, and a WatchStateSelector over the same callback and state.
                FilterChips.watchStateChip(modifier, watchStateLabel, new WatchStateSelector(onFilterChange, watchlistState), composer5, 6);
                SpacerKt.Spacer(LayoutModifiers.width(modifier, 16), composer5, 0);
                return unit;
        }
    }
}
