package unnamed;

import com.syrimex.watchdone.data.model.MediaType;

/**
 * One class for three composable callbacks selected by kind: 0 watchlist add/remove, 1 watched
 * toggle, 2 media-type update. Fields mean different things per kind.
 */
public final class WatchlistActionLambda implements BinaryAction {
	public final Object checkedIcon;
	public final AR0 modifier;
	public final CallbackFunction onClick;
	public final Object payload;
	public final Object uncheckedIcon;
	public final boolean checked;
	public final int changed;
	public final String checkedText;
	public final String uncheckedText;
	public final int kind;

	/**
	 * kind 0: both labels are fixed watchlist texts and payload holds the padding values.
	 */
	public WatchlistActionLambda(AR0 modifier, boolean checked, x61 paddingValues, IconPainter checkedIcon, IconPainter uncheckedIcon, ClickHandler onClick, int changed) {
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
		// Each branch casts fields by kind, so a field stored with the wrong type for its kind
		// throws ClassCastException here.
		switch (this.kind) {
			case 0: {
				wB composer = (wB) composerArg;
				((Integer) changedArg).intValue();

				Kr0.y(this.checkedText, "$checkedText");
				Kr0.y(this.uncheckedText, "$uncheckedText");
				IconPainter iconPainter = (IconPainter) this.checkedIcon;
				Kr0.y(iconPainter, "$checkedIcon");
				IconPainter iconPainter2 = (IconPainter) this.uncheckedIcon;
				Kr0.y(iconPainter2, "$uncheckedIcon");
				kd0 function1 = (kd0) this.onClick;
				Kr0.y(function1, "$onClick");
				// The low bit is set on changed before updateChangedFlags; every branch does the
				// same.
				int updatedChanged = ComposerUtils.updateChangedFlags(this.changed | 1);
				x61 padding = (x61) this.payload;

				ComposeUtils.watchlistAction(this.modifier, this.checked, padding, iconPainter, iconPainter2, (ClickHandler) function1, composer, updatedChanged);

				return e32.a;
			}
			case 1: {
				wB composer = (wB) composerArg;
				((Integer) changedArg).intValue();

				Kr0.y(this.checkedText, "$checkedText");
				Kr0.y(this.uncheckedText, "$uncheckedText");
				IconPainter iconPainter = (IconPainter) this.checkedIcon;
				Kr0.y(iconPainter, "$checkedIcon");
				IconPainter iconPainter2 = (IconPainter) this.uncheckedIcon;
				Kr0.y(iconPainter2, "$uncheckedIcon");
				kd0 function1 = (kd0) this.onClick;
				Kr0.y(function1, "$onClick");
				int updatedChanged = ComposerUtils.updateChangedFlags(this.changed | 1);
				x61 padding = (x61) this.payload;

				ComposeUtils.toggleWatched(this.modifier, this.checked, padding, iconPainter, iconPainter2, (ClickHandler) function1, composer, updatedChanged);

				return e32.a;
			}
			default: {
				wB composer = (wB) composerArg;
				((Integer) changedArg).intValue();

				// In kind 2 uncheckedIcon holds the MediaType, checkedIcon the extra text, payload
				// a Float and onClick a jd0.
				MediaType mediaType = (MediaType) this.uncheckedIcon;
				Kr0.y(mediaType, "$mediaType");
				int updatedChanged = ComposerUtils.updateChangedFlags(this.changed | 1);
				Float f = (Float) this.payload;
				String extraText = (String) this.checkedIcon;
				boolean z = this.checked;
				jd0 function0 = (jd0) this.onClick;

				MediaTypeUpdater.update(this.checkedText, this.uncheckedText, f, extraText, mediaType, this.modifier, z, function0, composer, updatedChanged);

				return e32.a;
			}
		}
	}

	/**
	 * The byte parameter only tells this overload apart and is never read; it selects kind 1 with
	 * the watched/unwatched labels.
	 */
	public WatchlistActionLambda(AR0 modifier, boolean checked, x61 paddingValues, IconPainter checkedIcon, IconPainter uncheckedIcon, ClickHandler onClick, int changed, byte overloadMarker) {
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
	 * kind 2 keeps caller texts and reuses the icon fields for extraText and mediaType, which the
	 * casts in invoke depend on.
	 */
	public WatchlistActionLambda(String checkedText, String uncheckedText, Float value, String extraText, MediaType mediaType, AR0 modifier, boolean checked, jd0 onClick, int changed) {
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
