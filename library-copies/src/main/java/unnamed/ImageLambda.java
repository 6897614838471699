/*
 * Captures the arguments of one se0.s call and replays that call on each invoke with the given
 * composer.
 */
package unnamed;

/**
 * Re-invokes the image composable with the captured arguments.
 */
public final class ImageLambda extends oz0 implements BinaryAction {
    final W3 $alignment;
    final float $alpha;
    final Rx $colorFilter;
    final String $contentDescription;
    final NF $contentScale;
    final boolean $clipToBounds;
    final int $$changed;
    final AR0 $modifier;
    final zf $painter;

    public ImageLambda(AR0 modifier, zf painter, String contentDescription, W3 alignment, NF contentScale, float alpha, Rx colorFilter, boolean clipToBounds, int changed) {
        super(2);
        this.$modifier = modifier;
        this.$painter = painter;
        this.$contentDescription = contentDescription;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$clipToBounds = clipToBounds;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic entry point: the first argument must be a wB and the second a Number, otherwise
        // these casts throw ClassCastException.
        invoke((wB) obj, ((Number) obj2).intValue());
        return e32.a;
    }

    public final void invoke(wB composer, int changed) {
        // Forwards the stored arguments unchanged; only the captured $$changed flags get bit 1 set
        // before J12.V, e.g. 6 becomes 7, and the changed argument passed in is ignored.
        se0.s(this.$modifier, this.$painter, this.$contentDescription, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, this.$clipToBounds, composer, J12.V(this.$$changed | 1));
    }
}
