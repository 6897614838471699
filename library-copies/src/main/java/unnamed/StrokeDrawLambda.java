/*
 * A draw callback that strokes a horizontal line of the captured color across the full width, half
 * a thickness below the top, so the stroke's upper edge sits at zero.
 */
package unnamed;

public final class StrokeDrawLambda extends Lambda implements Function1 {
    final long $color;
    final float $thickness;

    public StrokeDrawLambda(float thickness, long color) {
        super(1);
        this.$thickness = thickness;
        this.$color = color;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DrawParams) obj);
        return Unit.a;
    }

    public final void invoke(DrawParams drawParams) {
        float strokeWidth = drawParams.toPx(this.$thickness);
        float thicknessPx = drawParams.toPx(this.$thickness);
        float divisor = 2;
        // Example: a 4 px thickness puts both ends at y = 2, so the stroke covers y 0 to 4.
        long start = QueryUtil.offset(0.0f, thicknessPx / divisor);
        long end = QueryUtil.offset(SizeValue.width(drawParams.getSize()), drawParams.toPx(this.$thickness) / divisor);
        BlurRenderer.drawLine(drawParams, this.$color, start, end, strokeWidth, 0, 496);
    }
}
