/*
 * Painter that keeps its size, mirroring flag and frame counter in Compose snapshot state and
 * hands drawing to a PainterDelegate. The alpha and color filter set through d and e are plain
 * fields that i applies on each draw, and h reports the packed size held in sizeState.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimatedPainter extends r81 {
	public Rx colorFilter;
	public final ParcelableSnapshotMutableIntState frameState;
	public final PainterDelegate delegate;
	public float alpha;
	public int lastFrame;
	public final ParcelableSnapshotMutableState sizeState;
	public final ParcelableSnapshotMutableState mirrored;

	public AnimatedPainter(ContentCallback callback) {
		this.sizeState = ComposeUtils.mutableStateOf(new SizeValue(SizeValue.UNSPECIFIED), zX.e0);
		this.mirrored = ComposeUtils.mutableStateOf(Boolean.FALSE, zX.e0);

		PainterDelegate painterDelegate = new PainterDelegate(callback);
		painterDelegate.listener = new DelegateCallback(this);

		this.delegate = painterDelegate;

		this.frameState = ComposeStates.mutableIntStateOf(0);
		this.alpha = 1.0F;
		// -1 marks that no frame has been drawn yet; i overwrites it with frameState's value after
		// each draw.
		this.lastFrame = -1;
	}

	@Override
	public final void d(float alpha) {
		this.alpha = alpha;
	}

	@Override
	public final void e(Rx colorFilter) {
		this.colorFilter = colorFilter;
	}

	@Override
	public final long h() {
		return ((SizeValue) this.sizeState.getValue()).packedValue;
	}

	@Override
	public final void i(DrawParams drawParams) {
		Rx filter = this.colorFilter;
		PainterDelegate painterDelegate = this.delegate;
		// A filter passed in through e wins; without one, the delegate's default filter state is
		// used.
		if (filter == null) {
			filter = (Rx) painterDelegate.defaultColorFilter.getValue();
		}
		// Mirroring happens only for right-to-left layouts: the canvas is flipped horizontally
		// over the draw size, and the pop and restore afterwards undo the push and save in reverse
		// order, so later drawing is not flipped.
		if (((Boolean) this.mirrored.getValue()).booleanValue() && drawParams.getLayoutDirection() == Az0.Rtl) {
			long size = drawParams.getSize();
			CrashReportTaskHolder drawContext = drawParams.getDrawContext();
			long currentSize = drawContext.save();
			drawContext.getTransform().push();
			((Canvas2) drawContext.canvas).scale(-1.0f, 1.0f, size);
			painterDelegate.draw(drawParams, this.alpha, filter);
			drawContext.getTransform().pop();
			drawContext.restore(currentSize);
		} else {
			painterDelegate.draw(drawParams, this.alpha, filter);
		}
		// Records the frame counter value that this draw saw.
		this.lastFrame = this.frameState.f();
	}
}
