/*
 * Mutable input state whose four offsets and index start at -1 instead of 0; the three flags start
 * false.
 */
package unnamed;

public final class InputState {
    public boolean dirty;
    public boolean locked;
    public final OffsetSet offsets;
    public int index;
    public boolean pending;

    public InputState() {
        OffsetSet offsets = new OffsetSet();
        offsets.first = -1;
        offsets.second = -1;
        offsets.third = -1;
        offsets.fourth = -1;
        this.offsets = offsets;
        this.index = -1;
    }
}
