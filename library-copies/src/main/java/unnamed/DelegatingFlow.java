/*
 * Forwards both rL methods to the wrapped delegate. Before forwarding, a wraps transform in a new
 * dd1 whose second argument is null.
 */
package unnamed;

public final class DelegatingFlow implements rL {
    public final rL delegate;

    public DelegatingFlow(rL delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(md0 transform, rG continuation) {
        return this.delegate.a(new dd1(transform, null), continuation);
    }

    @Override
    public final o80 getData() {
        return this.delegate.getData();
    }
}
