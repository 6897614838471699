/*
 * Holds one static fX, built by g70.o from cF.INSTANCE when the class loads.
 */
package unnamed;

public abstract class LazyHolder {
    public static final fX lazyValue = g70.o(cF.INSTANCE);
}
