/*
 * Two-argument function that holds every argument of an androidx.compose.animation.a.e call so the
 * call can be replayed with a composer; invoke passes them back unchanged.
 */
package unnamed;

public final class AnimatedVisibilityContent extends oz0 implements BinaryAction {
	final ContentFunction $content;
	final int $$changed;
	final s00 $enter;
	final u20 $exit;
	final kd0 $visible;
	final AR0 $modifier;
	final OY1 $transition;

	public AnimatedVisibilityContent(OY1 transition, kd0 visible, AR0 modifier, s00 enterTransition, u20 exitTransition, ContentFunction content, int changed) {
		super(2);

		this.$transition = transition;
		this.$visible = visible;
		this.$modifier = modifier;
		this.$enter = enterTransition;
		this.$exit = exitTransition;
		this.$content = content;
		this.$$changed = changed;
	}

	public final void invoke(wB composer, int changed) {
		// The stored changed flags are ORed with 1 and run through updateChangedFlags, while the
		// changed argument given to invoke is not used.
		androidx.compose.animation.a.e(this.$transition, this.$visible, this.$modifier, this.$enter, this.$exit, this.$content, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		invoke((wB) obj, ((Number) obj2).intValue());
		return e32.a;
	}
}
