/*
 * Watches the sheet's current value and reacts only to changes after the first one. Expanded calls
 * the shown callback. Hidden calls the dismissed callback, but only while the back stack entry is
 * RESUMED. PartiallyExpanded does nothing. Each callback is read from its MutableState at the
 * moment of the change, so the latest lambda runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

suspend fun sheetStateEffect(
    sheetState: SheetState,
    backStackEntry: NavBackStackEntry,
    currentOnSheetShown: MutableState<() -> Unit>,
    currentOnSheetDismissed: MutableState<() -> Unit>,
) {
    snapshotFlow { sheetState.currentValue }
        .distinctUntilChanged()
        // Skip the initial value, only changes are of interest
        .drop(1)
        .collect { value ->
            when (value) {
                SheetValue.Hidden -> {
                    // A Hidden change seen while the entry is not resumed is dropped and never
                    // replayed.
                    if (backStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        currentOnSheetDismissed.value()
                    }
                }

                SheetValue.PartiallyExpanded -> Unit
                SheetValue.Expanded -> currentOnSheetShown.value()
            }
        }
}
