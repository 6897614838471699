/*
 * invoke hands its argument first to writeObserver and then to parentObserver, and returns e32.a.
 * If the first observer throws, the second is never called.
 */
package unnamed;

public final class CompositeObserver extends oz0 implements kd0 {
    final kd0 writeObserver;
    final kd0 parentObserver;

    public CompositeObserver(kd0 writeObserver, kd0 parentObserver) {
        super(1);
        this.writeObserver = writeObserver;
        this.parentObserver = parentObserver;
    }

    @Override
    public Object invoke(Object obj) {
        invokeObservers(obj);
        return e32.a;
    }

    public final void invokeObservers(Object obj) {
        this.writeObserver.invoke(obj);
        this.parentObserver.invoke(obj);
    }
}
