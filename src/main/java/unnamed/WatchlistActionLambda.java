/*
 * A single Function2 class serves three composable callbacks, picked by the kind field that each
 * constructor fixes. Kind 0 replays ToggleButtons.watchlistAction, kind 1 replays
 * ToggleButtons.toggleWatched, and kind 2 replays MediaTiles.tile. The untyped fields hold
 * different types for each kind, so invoke casts them back by kind. Each branch passes the stored
 * changed flags, ORed with 1, through updateChangedFlags and returns Unit.INSTANCE; the changed
 * argument is unboxed but not used.
 */
package unnamed;

import com.syrimex.watchdone.data.model.MediaType;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistActionLambda implements Function2 {
	/**
	 * Checked-state ImageVector in kinds 0 and 1.
	 */
	public final Object checkedIcon;
	public final Modifier modifier;
	public final Function onClick;
	/**
	 * PaddingValues in kinds 0 and 1.
	 */
	public final Object payload;
	public final Object uncheckedIcon;
	public final boolean checked;
	public final int changed;
	public final String checkedText;
	public final String uncheckedText;
	/**
	 * 0, 1 or 2, set only by the constructors; it selects the branch in invoke.
	 */
	public final int kind;

	/**
	 * Builds kind 0 with fixed texts for removing from and adding to the watchlist.
	 */
	public WatchlistActionLambda(Modifier modifier, boolean checked, PaddingValues paddingValues, ImageVector checkedIcon, ImageVector uncheckedIcon, Function1 onClick, int changed) {
		this.kind = 0;
		this.modifier = modifier;
		this.checked = checked;
		this.payload = paddingValues;
		this.checkedText = "Remove from Watchlist";
		this.uncheckedText = "Add to Watchlist";
		this.checkedIcon = checkedIcon;
		this.uncheckedIcon = uncheckedIcon;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.kind) {
			case 0: {
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();

				// The text fields are only checked for null here and are not passed to
				// watchlistAction.
				Intrinsics.checkNotNullParameter(this.checkedText, "$checkedText");
				Intrinsics.checkNotNullParameter(this.uncheckedText, "$uncheckedText");
				ImageVector iconPainter = (ImageVector) this.checkedIcon;
				Intrinsics.checkNotNullParameter(iconPainter, "$checkedIcon");
				ImageVector iconPainter2 = (ImageVector) this.uncheckedIcon;
				Intrinsics.checkNotNullParameter(iconPainter2, "$uncheckedIcon");
				Function1 function1 = (Function1) this.onClick;
				Intrinsics.checkNotNullParameter(function1, "$onClick");
				// Example: stored changed 6 becomes 7 before updateChangedFlags, because bit 1 is
				// forced on.
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				PaddingValues padding = (PaddingValues) this.payload;

				ToggleButtons.watchlistAction(this.modifier, this.checked, padding, iconPainter, iconPainter2, function1, composer, updatedChanged);

				return Unit.INSTANCE;
			}
			// Same steps as kind 0, but the stored values go to toggleWatched.
			case 1: {
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();

				Intrinsics.checkNotNullParameter(this.checkedText, "$checkedText");
				Intrinsics.checkNotNullParameter(this.uncheckedText, "$uncheckedText");
				ImageVector iconPainter = (ImageVector) this.checkedIcon;
				Intrinsics.checkNotNullParameter(iconPainter, "$checkedIcon");
				ImageVector iconPainter2 = (ImageVector) this.uncheckedIcon;
				Intrinsics.checkNotNullParameter(iconPainter2, "$uncheckedIcon");
				Function1 function1 = (Function1) this.onClick;
				Intrinsics.checkNotNullParameter(function1, "$onClick");
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				PaddingValues padding = (PaddingValues) this.payload;

				ToggleButtons.toggleWatched(this.modifier, this.checked, padding, iconPainter, iconPainter2, function1, composer, updatedChanged);

				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) composerArg;
				((Integer) changedArg).intValue();

				// In kind 2 uncheckedIcon holds the MediaType, checkedIcon the extra text, payload
				// a Float and onClick a Function0.
				MediaType mediaType = (MediaType) this.uncheckedIcon;
				Intrinsics.checkNotNullParameter(mediaType, "$mediaType");
				int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				Float f = (Float) this.payload;
				String extraText = (String) this.checkedIcon;
				boolean z = this.checked;
				Function0 function0 = (Function0) this.onClick;

				// The two texts come first here, unlike kinds 0 and 1, and the final argument is
				// 0.
				MediaTiles.tile(this.checkedText, this.uncheckedText, f, extraText, mediaType, this.modifier, z, function0, composer, updatedChanged, 0);

				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * The byte parameter is never read and only makes this signature differ from the kind-0
	 * constructor; this constructor sets the watched and unwatched texts.
	 */
	public WatchlistActionLambda(Modifier modifier, boolean checked, PaddingValues paddingValues, ImageVector checkedIcon, ImageVector uncheckedIcon, Function1 onClick, int changed, byte overloadMarker) {
		this.kind = 1;
		this.modifier = modifier;
		this.checked = checked;
		this.payload = paddingValues;
		this.checkedText = "Mark as Unwatched";
		this.uncheckedText = "Mark as Watched";
		this.checkedIcon = checkedIcon;
		this.uncheckedIcon = uncheckedIcon;
		this.onClick = onClick;
		this.changed = changed;
	}

	/**
	 * Kind 2 takes the caller's texts instead of fixed ones, and it fills the icon slots and the
	 * payload with other types.
	 */
	public WatchlistActionLambda(String checkedText, String uncheckedText, Float value, String extraText, MediaType mediaType, Modifier modifier, boolean checked, Function0 onClick, int changed) {
		this.kind = 2;
		this.checkedText = checkedText;
		this.uncheckedText = uncheckedText;
		this.payload = value;
		this.checkedIcon = extraText;
		this.uncheckedIcon = mediaType;
		this.modifier = modifier;
		this.checked = checked;
		this.onClick = onClick;
		this.changed = changed;
	}
}
