/*
 * Holds one static snapshot state shared by all instances, seeded with lc1(0), and one
 * per-instance flag state that starts false.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ObservableStateHolder implements Ob2 {
    public static final ParcelableSnapshotMutableState sharedValueState = R02.N(new lc1(0), zX.e0);
    public final ParcelableSnapshotMutableState flagState = R02.N(Boolean.FALSE, zX.e0);
}
