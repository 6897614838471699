/*
 * Stores a key and its precomputed hash, returned as given by getKey and c, while a() always
 * returns null.
 */
package unnamed;

public abstract class BaseKey implements lL0 {
    public final Object key;
    public final int hash;

    @Override
    public lL0 a() {
        return null;
    }

    @Override
    public final int c() {
        return hash;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    public BaseKey(Object key, int hash) {
        this.key = key;
        this.hash = hash;
    }
}
