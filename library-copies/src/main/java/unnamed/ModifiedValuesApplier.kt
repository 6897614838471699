/*
 * Passes the first size entries of the identity set's backing values to the composition's
 * recordModified, one at a time in index order.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ModifiedValuesApplier(private val modifiedValues: IdentitySet,private val composition: CompositionHandle) : Lambda<Unit>(0), Function0<Unit> {
     override fun invoke() {
        val values = modifiedValues.values
        val size = modifiedValues.size
        for (i in 0 until size) {
            val modifiedState = values[i] as Any
            (composition as TrackingComposition).recordModified(modifiedState)
        }
    }
}
