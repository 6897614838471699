package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.ui.search.SearchViewState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three-argument Compose content lambda taking a receiver, a composer and changed flags. Each
 * variant casts first and second to its own types, so a mismatched pair fails with
 * ClassCastException.
 */
public final class ScreenContentLambda implements Function3 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The variant selects which screen content this lambda renders.
        switch (this.variant) {
            case 0:
                RowScope navigationBarScope = (RowScope) receiver;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(navigationBarScope, "$this$NavigationBar");
                // Bits 14 hold the receiver's change state. Zero means unknown, so the composer
                // compares it and records 4 if changed or 2 if not.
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
                    composerImpl2.startReplaceGroup(-455752201);
                    Function1 onSelect = (Function1) this.second;
                    boolean changed = composerImpl2.changed(onSelect) | composerImpl2.changed(item);
                    Object onClick = composerImpl2.rememberedValue();
                    // The handler is rebuilt only when onSelect or item changed or the stored slot
                    // still holds the empty marker. Otherwise the stored instance is reused and
                    // keeps its identity.
                    if (changed || onClick == empty) {
                        onClick = (Function0) () -> onSelect.invoke(item.getScreen());
                        composerImpl2.updateRememberedValue(onClick);
                    }
                    composerImpl2.endReplaceGroup();
                    // Passes on only the receiver's change bits (intValue & 14) to the item.
                    Function2 icon = (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> {
                        AppNavigationKt.TopLevelItemIcon(item, iconComposer, 0);
                        return unit;
                    };
                    Function2 label = (Function2<Composer, Integer, Unit>) (labelComposer, labelChanged) -> {
                        AppNavigationKt.TopLevelItemLabel(item, labelComposer, 0);
                        return unit;
                    };
                    NavigationBarKt.NavigationBarItem(navigationBarScope, selected, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(47607036, true, icon, composer, 54), null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(2084713817, true, label, composer, 54), false, null, null, composer, (intValue & 14) | 1575936, 472);
                }
                return unit;
            case 3:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) receiver;
                Composer composer4 = (Composer) composerValue;
                ((Number) changedValue).intValue();
                // The changed flags are read but not used. This body has no skip test and runs on
                // every call.
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                MediaType mediaType = ((SearchViewState) this.first).getMediaType();
                SearchScreenKt.SearchText("No results found for " + (mediaType != null ? mediaType.getValue() : null) + " " + (String) ((State) this.second).getValue(), composer4, 0);
                return unit;
            default:
                throw new AssertionError(this.variant);
        }
    }
}
