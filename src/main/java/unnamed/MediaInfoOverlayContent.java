/*
 * Keeps a view state for a composable slot. When Compose invokes it with a composer, it draws
 * MediaInfoOverlay from that state and returns Unit; the changed argument is dropped and 0 is
 * passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.syrimex.watchdone.ui.media.MediaInfoViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The second list item's content: the item's title. */
public final class MediaInfoOverlayContent implements Function2 {
    private final MediaInfoViewState state;
    private final float width;
    private final float height;

    public MediaInfoOverlayContent(MediaInfoViewState state, float width, float height) {
        this.state = state;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MediaInfoScreenKt.MediaInfoOverlay(state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
