/*
 * An immutable pair of horizontal scale and horizontal skew for text, compared by value. IDENTITY
 * is scale 1 with skew 0.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);

    /**
     * The horizontal scale factor.
     */
    public final float scaleX;

    /**
     * The horizontal skew factor.
     */
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextGeometricTransform)) return false;
        TextGeometricTransform other = (TextGeometricTransform) o;
        // The floats are compared with ==, so a NaN field makes two instances unequal.
        return this.scaleX == other.scaleX && this.skewX == other.skewX;
    }

    public final int hashCode() {
        // Combines the raw bits of both fields: the bits of scaleX are multiplied by 31, then the
        // bits of skewX are added.
        int result = Float.floatToIntBits(this.scaleX);
            result = result * 31 + Float.floatToIntBits(this.skewX);

        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        // The builder, skewX and ')' go to StringFormatter.appendClosing, which produces the
        // returned text.
        return StringFormatter.appendClosing(sb, skewX, ')');
    }
}
