/*
 * Captures everything the media info list needs at the moment the content slot is built. When
 * Compose invokes it with a composer, it calls MediaInfoList with those captured values and
 * returns Unit. Nothing is recomputed on invoke, so a new state or callback reaches the list only
 * through a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import com.syrimex.watchdone.ui.media.MediaInfoViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The surface's content: the media info list with the screen's callbacks and the scaffold padding. */
public final class MediaInfoContentLambda implements Function2 {
    private final MediaInfoViewState state;
    private final LazyPagingItems recommendations;
    private final LazyListState listState;
    private final Function2 onWatchlistClick, onWatchedClick, onWatchClicked;
    private final Function1 onRecommendedClick, onSeasonSelected, openLink;
    private final PaddingValues padding;

    /**
     * Parameter order matches MediaInfoList's, not the fields' grouping. There are three Function1
     * and three Function2 slots, so swapping two callbacks of one type still compiles and wires
     * the wrong action.
     */
    public MediaInfoContentLambda(MediaInfoViewState state, LazyPagingItems recommendations, LazyListState listState,
                                  Function2 onWatchlistClick, Function2 onWatchedClick, Function1 onRecommendedClick,
                                  Function1 onSeasonSelected, Function2 onWatchClicked, Function1 openLink, PaddingValues padding) {
        this.state = state;
        this.recommendations = recommendations;
        this.listState = listState;
        this.onWatchlistClick = onWatchlistClick;
        this.onWatchedClick = onWatchedClick;
        this.onRecommendedClick = onRecommendedClick;
        this.onSeasonSelected = onSeasonSelected;
        this.onWatchClicked = onWatchClicked;
        this.openLink = openLink;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed is ignored and 0 is passed, so MediaInfoList is told nothing about which
        // arguments changed and compares them itself.
        MediaInfoScreenKt.MediaInfoList(state, recommendations, listState, onWatchlistClick, onWatchedClick, onRecommendedClick,
                onSeasonSelected, onWatchClicked, openLink, padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
