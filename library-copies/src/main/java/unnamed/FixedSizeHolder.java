/*
 * PackedUnit subclass that only forwards an int value to its superclass constructor.
 */
package unnamed;

public final class FixedSizeHolder extends PackedUnit {
    public FixedSizeHolder(int value) {
        super(value);
    }
}
