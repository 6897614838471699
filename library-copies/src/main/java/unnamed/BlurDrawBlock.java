/*
 * Draw block that shifts the canvas right by radius, rotates it 45 degrees around
 * OffsetConstants.defaultPivot, and then has BlurRenderer draw the image bitmap with the color
 * filter.
 */
package unnamed;

public final class BlurDrawBlock extends oz0 implements kd0 {
	final Rx $colorFilter;
	final Nl0 $imageBitmap;
	final float $radius;

	public BlurDrawBlock(float radius, Nl0 imageBitmap, Rx colorFilter) {
		super(1);

		this.$radius = radius;
		this.$imageBitmap = imageBitmap;
		this.$colorFilter = colorFilter;
	}

	public final void invoke(nF contentDrawScope) {
		Wz0 drawScope = (Wz0) contentDrawScope;
		drawScope.b();

		float radius = this.$radius;
		float rotationDegrees = 45.0f;
		Nl0 imageBitmap = this.$imageBitmap;
		Rx colorFilter = this.$colorFilter;

		CrashReportTaskHolder drawContext = drawScope.a.b;
		// Saving here, then popping and restoring after the draw, keeps the translate and rotate
		// from carrying over into later drawing.
		long currentSize = drawContext.save();

		drawContext.getTransform().push();

		((Canvas2) drawContext.canvas).translate(radius, 0.0f);
		((Canvas2) drawContext.canvas).rotate(rotationDegrees, OffsetConstants.defaultPivot);

		BlurRenderer.draw(drawScope, imageBitmap, colorFilter);

		drawContext.getTransform().pop();
		drawContext.restore(currentSize);
	}

	@Override
	public Object invoke(Object obj) {
		invoke((nF) obj);
		return e32.a;
	}
}
