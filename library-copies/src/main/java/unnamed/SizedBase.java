/*
 * A final PackedUnit that passes its single size straight to the parent.
 */
package unnamed;

public final class SizedBase extends PackedUnit {
    public SizedBase(int size) {
        super(size);
    }
}
