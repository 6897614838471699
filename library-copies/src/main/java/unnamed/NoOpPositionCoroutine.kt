/*
 * Supplies a position handler that ignores the offset it receives.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

public val noOpPositionHandler: suspend CoroutineScope.(Offset) -> Unit = {}
