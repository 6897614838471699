/*
 * Extends a40 with a mode fixed at construction. d resolves this.c through state.e.f and then
 * tests the result against this.b with T62 helpers, in a way that depends on mode.
 */
package unnamed;

import java.util.Iterator;

public final class NodeFilter extends a40 {
    public final int mode;

    public NodeFilter(n40 owner, Z30 key, I62 type, int mode) {
        super(owner, key, type);
        this.mode = mode;
    }

    @Override
    public final boolean d(kT0 state) {
        switch (this.mode) {
            case 0:
                I62 resolved = state.e.f(this.c);
                // Modes 0 and 1 both return false at once when T62.f rejects the resolved value.
                if (!T62.f(resolved)) {
                    return false;
                }
                // Returns true at the first element where T62.c matches this.b.I(). An empty
                // sequence gives false.
                Iterator iterator = resolved.I().a().iterator();
                while (iterator.hasNext()) {
                    I62 candidate = (I62) iterator.next();
                    if (T62.c(this.b.I(), candidate)) {
                        return true;
                    }
                }
                return false;
            case 1:
                I62 resolvedType = state.e.f(this.c);
                return T62.f(resolvedType) && T62.c(resolvedType.I(), this.b);
            default:
                I62 expected = this.b;
                if (T62.c(expected.I(), T62.b)) {
                    return false;
                }
                // Any mode other than 0 or 1 lands here. It gives true only for a non-null value
                // that T62.c does not match.
                I62 actual = state.e.f(this.c);
                return (actual == null || T62.c(expected.I(), actual)) ? false : true;
        }
    }
}
