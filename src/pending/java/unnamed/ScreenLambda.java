package unnamed;

import com.syrimex.watchdone.data.model.Episode;

/**
 * Variant 0 redraws EpisodeScreen for an Episode target; any other value redraws SettingsScreen
 * for a SettingsState target, with callback cast to ComposableLambda.
 */
public final class ScreenLambda implements BinaryAction {
    public final int variant;
    public final BinaryAction callback;
    public final int changedFlags;
    public final boolean flag;
    public final Object target;

    public ScreenLambda(Object obj, boolean z, BinaryAction binaryAction, int i, int i2) {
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
                BinaryAction onWatchClicked = this.callback;
                Intrinsics.checkNotNullParameter(onWatchClicked, "$onWatchClicked");
                // The low bit is forced on before the flags pass through updateChangedFlags.
                Defaults.EpisodeScreen((Episode) this.target, this.flag, onWatchClicked, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(this.target, "$settings");
                BinaryAction content = this.callback;
                Intrinsics.checkNotNullParameter(content, "$content");
                ComposeStates.SettingsScreen((SettingsState) this.target, this.flag, (ComposableLambda) content, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
