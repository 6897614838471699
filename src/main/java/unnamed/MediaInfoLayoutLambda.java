/*
 * Composable content for a media info screen. Given the padding from the caller, it draws a
 * full-size surface whose content is a MediaInfoContentLambda built from the stored view state,
 * paging items, list state and callbacks, plus that padding. The constructor only stores its
 * arguments; all the work happens in invoke, which follows the Compose changed-flags convention so
 * it can skip when the padding is unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.syrimex.watchdone.ui.media.MediaInfoViewState;

public final class MediaInfoLayoutLambda implements Function3 {
    public final MediaInfoViewState mediaInfoState;
    /**
     * Holds the LazyListState passed as lazyListState; it is forwarded to the content lambda under
     * this name.
     */
    public final LazyListState resources;
    public final Function1 onDelete;
    public final Function1 onRotate;
    public final Function1 onSeek;
    public final LazyPagingItems stateHolder;
    public final Function2 onShare;
    public final Function2 onPlayClick;
    public final Function2 onPauseClick;

    public MediaInfoLayoutLambda(MediaInfoViewState mediaInfoState, LazyPagingItems stateHolder,
                                 LazyListState lazyListState,
                                 Function2 onPlayClick,
                                 Function2 onPauseClick,
                                 Function1 onSeek,
                                 Function1 onRotate,
                                 Function2 onShare,
                                 Function1 onDelete) {
        this.mediaInfoState = mediaInfoState;
        this.stateHolder = stateHolder;
        this.resources = lazyListState;
        this.onPlayClick = onPlayClick;
        this.onPauseClick = onPauseClick;
        this.onSeek = onSeek;
        this.onRotate = onRotate;
        this.onShare = onShare;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        PaddingValues paddingValues2 = (PaddingValues) paddingValues;
        Composer composer2 = (Composer) composer;
        // The changed flags arrive boxed as a Number.
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(paddingValues2, "paddingValues");
        // When the caller has not set the padding's bits (mask 14), the composer is asked: 4 marks
        // the padding changed, 2 unchanged.
        if ((changedFlags & 14) == 0) {
            changedFlags |= ((ComposerImpl)composer2).changed(paddingValues2) ? 4 : 2;
        }
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((changedFlags & 91) == 18) {
            ComposerImpl m = (ComposerImpl)composer2;
            if (m.getSkipping()) {
                m.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The surface fills all available space; the padding is not applied here but passed into
        // the content lambda.
        Modifier builder = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        // The content lambda is wrapped through ComposableLambdas with a fixed key. It receives
        // every stored value plus paddingValues2, and the trailing ints are passed unchanged.
        Surfaces.surface(builder, null, 0L, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.composableLambda(composer2, 2112324215, new MediaInfoContentLambda(
                        mediaInfoState, stateHolder, resources,
                        onPlayClick, onPauseClick, onSeek,
                        onRotate, onShare, onDelete,
                        paddingValues2)),
                composer2, 0xc00006, 0x7e);
        return Unit.INSTANCE;
    }
}
