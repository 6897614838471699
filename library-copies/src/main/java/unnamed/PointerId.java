/*
 * Wraps a long pointer id. equals compares the raw values, and toString reuses the static
 * formatter, so wrapped and raw ids print alike.
 */
package unnamed;

public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    // Compares two raw pointer id values.
    public static final boolean a(long first, long second) {
        return first == second;
    }

    // Formats a raw pointer id value.
    public static String b(long value) {
        return "PointerId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerId) && this.value == ((PointerId) obj).value;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones. For example, 1L << 32 gives 0x100000001, which
        // casts to 1.
        return (int) (this.value ^ (this.value >>> 32));
    }

    @Override
    public final String toString() {
        return b(this.value);
    }
}
