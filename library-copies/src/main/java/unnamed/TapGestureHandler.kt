/*
 * Waits through awaitFinal on the Main pass. A non-null change is consumed, the press scope is
 * released in a launched job, and onDoubleTap gets its position. Otherwise the press is cancelled
 * and onTap, if given, receives the position of the earlier up-or-cancel change.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Returns null when there is neither a second tap nor a tap callback to run.
suspend fun AwaitPointerEventScope.handleTapGesture(
    scope: CoroutineScope,
    onDoubleTap: (Offset) -> Unit,
    onTap: ((Offset) -> Unit)?,
    upOrCancel: Ref.ObjectRef<PointerInputChange?>,
    pressScope: PressScope
): Unit? {
    val up = awaitFinal(this, PointerEventPass.Main)
    if (up != null) {
        up.consume()
        // Launched so that release does not suspend the gesture handling.
        scope.launch { pressScope.release() }
        onDoubleTap(up.position)
    } else {
        scope.launch { pressScope.cancel() }
        if (onTap != null) {
            // Requires upOrCancel to already hold a change whenever onTap is set.
            onTap(upOrCancel.element!!.position)
        } else {
            return null
        }
    }
    return Unit
}
