/*
 * Size-change callback that scales a reported size by labelProgress and stores the result in a
 * MutableState holding a SizeValue.
 */
package unnamed;

public final class LabelSizeUpdater extends Lambda implements Function1 {
    final float labelProgress;
    final MutableState labelSize;

    public LabelSizeUpdater(float labelProgress, MutableState labelSize) {
        super(1);
        this.labelProgress = labelProgress;
        this.labelSize = labelSize;
    }

    @Override
    public Object invoke(Object o) {
        // The SizeValue is unwrapped to its packed long before scaling.
        this.invoke_uvyYCjk(((SizeValue) o).packedValue);
        return Unit.INSTANCE;
    }

    public final void invoke_uvyYCjk(long size) {
        float width = SizeValue.width(size) * this.labelProgress;
        float height = SizeValue.height(size) * this.labelProgress;
        // The state is written only if width or height differ, so an unchanged scaled size causes
        // no write; e.g. 100x20 at progress 0.5 stores 50x10.
        if (SizeValue.width(((SizeValue) this.labelSize.getValue()).packedValue) != width || SizeValue.height(((SizeValue) this.labelSize.getValue()).packedValue) != height) {
            MutableState state = this.labelSize;
            long packed = SizePacking.pack(width, height);
            state.setValue(new SizeValue(packed));
        }

    }
}
