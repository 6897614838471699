/*
 * Reacts to the result of a font load for one of two kinds of owner, chosen by variant. With
 * variant 0 the owner is a Chip: when the font loads, the chip's text is set again and the chip
 * asks for layout and a redraw. A failure is ignored. With any other variant the owner is a
 * FontRequestState. Either outcome marks it resolved and then refreshes and invalidates its
 * drawable, if the reference still yields one.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontLoadCallback extends FontResultCallback {
    /**
     * The value 0 means the owner is cast to Chip; any other value means it is cast to
     * FontRequestState.
     */
    public final int variant;
    public final Object owner;

    public FontLoadCallback(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    private final void ignoreFontFailure(int reason) {
    }

    @Override // unnamed.FontResultCallback
    public final void onFontLoadFailed(int reason) {
        switch (this.variant) {
            case 0:
                return;
            default:
                FontRequestState fontRequestState = (FontRequestState) this.owner;
                // A failure still counts as resolved, and the drawable is refreshed just as on
                // success.
                fontRequestState.resolved = true;
                ChipDrawableBase chipDrawableBase = fontRequestState.viewRef.get();
                if (chipDrawableBase != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) chipDrawableBase;
                    chipDrawable.refreshState();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // unnamed.FontResultCallback
    public final void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (this.variant) {
            case 0:
                Chip chip = (Chip) this.owner;
                ChipDrawable chipDrawable = chip.e;
                // Sets the text again, using the drawable's custom text when that is enabled and
                // otherwise the chip's current text. Layout and invalidation follow so the chip is
                // measured and drawn again.
                chip.setText(chipDrawable.customTextEnabled ? chipDrawable.customText : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // With fontResolvedSynchronously set, nothing changes and the state stays unresolved.
                if (fontResolvedSynchronously) {
                    return;
                }
                FontRequestState fontRequestState = (FontRequestState) this.owner;
                fontRequestState.resolved = true;
                // When the reference yields no drawable, only the resolved flag changes.
                ChipDrawableBase chipDrawableBase = fontRequestState.viewRef.get();
                if (chipDrawableBase != null) {
                    ChipDrawable chipDrawable2 = (ChipDrawable) chipDrawableBase;
                    chipDrawable2.refreshState();
                    chipDrawable2.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
