/*
 * Captures an episode, a flag, a click callback and changed flags at construction. Invoking it
 * with a Composer and an Integer runs EpisodeRows.EpisodeRow again with exactly those captured
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.moviebase.tmdb.model.TmdbEpisode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 redraws EpisodeRow for an Episode target; any other value throws AssertionError
 * (the SettingsScreen case stays in src/pending).
 */
public final class ScreenLambda implements Function2 {
    public final int variant;
    public final Function2 callback;
    public final int changedFlags;
    public final boolean flag;
    public final Object target;

    /**
     * The parameter order differs from the field order: i holds the changed flags and i2 the
     * variant.
     */
    public ScreenLambda(Object obj, boolean z, Function2 binaryAction, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.flag = z;
        this.callback = binaryAction;
        this.changedFlags = i;
    }

    @Override // unnamed.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this.target, "$episode");
                Function2 onWatchClicked = this.callback;
                Intrinsics.checkNotNullParameter(onWatchClicked, "$onWatchClicked");
                // The stored flags, with bit 1 set and passed through updateChangedFlags, are used
                // here in place of the Integer argument.
                EpisodeRows.EpisodeRow((TmdbEpisode) this.target, this.flag, onWatchClicked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
        throw new AssertionError(i);
    }
}
