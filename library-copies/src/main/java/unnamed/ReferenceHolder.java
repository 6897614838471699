/*
 * Pairs a DataSource with an AtomicReference that starts out null, so a pending value can be
 * swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference pending;
    public final DataSource source;

    public ReferenceHolder(DataSource source) {
        this.source = source;
        this.pending = new AtomicReference<>(null);
    }
}
