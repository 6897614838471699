/*
 * Two-argument function that holds every argument of a ComposeStates.LazyList call, including the
 * changed and default bit masks, so the call can be replayed with a new composer. The untyped
 * invoke unboxes the int and returns e32.a.
 */
package unnamed;

public final class LazyListBlock extends oz0 implements BinaryAction {
	final U3 $horizontalAlignment;
	final int $$changed;
	final int $$default;
	final L70 $flingBehavior;
	final kd0 $content;
	final rD0 $state;
	final AR0 $modifier;
	final Vd $verticalArrangement;
	final x61 $contentPadding;
	final boolean $userScrollEnabled;
	final boolean $reverseLayout;

	public LazyListBlock(AR0 modifier, rD0 lazyListState, x61 paddingValues, boolean reverseLayout, Vd arrangement, U3 alignment, L70 flingBehavior, boolean userScrollEnabled, kd0 content, int changed, int defaults) {
		super(2);
		this.$modifier = modifier;
		this.$state = lazyListState;
		this.$contentPadding = paddingValues;
		this.$reverseLayout = reverseLayout;
		this.$verticalArrangement = arrangement;
		this.$horizontalAlignment = alignment;
		this.$flingBehavior = flingBehavior;
		this.$userScrollEnabled = userScrollEnabled;
		this.$content = content;
		this.$$changed = changed;
		this.$$default = defaults;
	}

	public final void invoke(wB composer, int changed) {
		// The stored changed flags are ORed with 1 and run through updateChangedFlags, while the
		// changed value passed to invoke is ignored; $$default is forwarded unchanged.
		ComposeStates.LazyList(this.$modifier, this.$state, this.$contentPadding, this.$reverseLayout, this.$verticalArrangement, this.$horizontalAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$content, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		invoke((wB) obj, ((Number) obj2).intValue());
		return e32.a;
	}
}
