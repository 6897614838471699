/*
 * Abstract PackedUnit subclass whose constructor passes its int straight up.
 */
package unnamed;

public abstract class IntConfiguredBase extends PackedUnit {
    public IntConfiguredBase(int value) {
        super(value);
    }
}
