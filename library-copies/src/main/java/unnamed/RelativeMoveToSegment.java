/*
 * Holds an immutable relative move-to offset as two floats passed to the N91 base. Equality,
 * hashing and the text form use only dx and dy, so two segments with matching offsets are
 * interchangeable as keys.
 */
package unnamed;

public final class RelativeMoveToSegment extends N91 {
    public final float dx;
    public final float dy;

    public RelativeMoveToSegment(float dx, float dy) {
        super(3, false, false);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this check accepts only other RelativeMoveToSegment instances.
        if (!(other instanceof RelativeMoveToSegment)) {
            return false;
        }
        RelativeMoveToSegment relativeMoveToSegment = (RelativeMoveToSegment) other;

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
        // floatToIntBits hash.
        if (Float.compare(this.dx, relativeMoveToSegment.dx) != 0) {
            return false;
        }

        return Float.compare(this.dy, relativeMoveToSegment.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * bits(dx) + bits(dy); dx = dy = 0 gives 0.
        int floatToIntBits = Float.floatToIntBits(this.dx) * 31;
        return Float.floatToIntBits(this.dy) + floatToIntBits;
    }

    @Override
    public final String toString() {
        // For dx 1.0 the text begins "RelativeMoveTo(dx=1.0, dy=", and StringFormatter.finish
        // receives dy and the closing parenthesis.
        StringBuilder sb = new StringBuilder("RelativeMoveTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return StringFormatter.finish(sb, this.dy, ')');
    }
}
