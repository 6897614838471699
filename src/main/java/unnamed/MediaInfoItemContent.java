/*
 * Lazy-list item content with two behaviours chosen by kind: kind 0 draws a backdrop image for the
 * media in the view state, and any other kind shows an overlay in a small label text style. Both
 * branches skip when the composer allows it, and both size their content from the captured width
 * and height.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.syrimex.watchdone.data.model.MediaType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.syrimex.watchdone.ui.media.MediaInfoViewState;

public final class MediaInfoItemContent implements ContentFunction {
    /**
     * Picks the branch in invoke: 0 draws the backdrop, anything else draws the overlay.
     */
    public final int kind;
    public final float height;
    public final MediaInfoViewState viewState;
    public final float width;

    public MediaInfoItemContent(MediaInfoViewState mediaInfoViewState, float width, float height, int i) {
        this.kind = i;
        this.viewState = mediaInfoViewState;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                ComposerImpl composerImpl;
                // Content is skipped only when the change bits masked with 81 equal 16 and the
                // composer is skipping; otherwise it is emitted.
                if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    String str = null;
                    int i3;
                    MediaInfoViewState mediaInfoViewState = this.viewState;
                    MediaType mediaType = mediaInfoViewState.getMediaType();
                    // Ordinal plus one is 1 for the first MediaType constant and 2 for the second,
                    // and a null type gives -1. Only 1 and 2 select a path, movie for 1 and tv for
                    // 2, so any other case hands BackdropImage a null path.
                    if (mediaType == null) {
                        i3 = -1;
                    } else {
                        i3 = mediaType.ordinal() + 1;
                    }
                    if (i3 == 1) {
                        str = mediaInfoViewState.getMovie().getBackdropPath();
                    } else if (i3 == 2) {
                        str = mediaInfoViewState.getTv().getBackdropPath();
                    }
                    BackdropImageKt.BackdropImage(str,
                            MediaInfoModifiers.backdrop(this.width, this.height, 1.6f), null, null, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                ComposerImpl composerImpl;
                if ((changed & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The label-small style at 10 sp is provided around the overlay, which gets
                    // the same view state, width and height as this item.
                    TextKt.ProvideTextStyle(TextStyles.copyWith(TypographyHolder.typography.getLabelSmall(), 0L, PackedUnit.sp(10), null, null, null, 0L, 0L, null, null, 16777213),
                            ComposableLambdas.composableLambda(composer, -527781363, new MediaInfoOverlayContent(this.viewState, this.width, this.height)), composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
