package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend lambda that moves the sheet to HalfExpanded if that anchor exists.
class ExpandSheetContinuation(
    private val sheetState: SheetState
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val data = sheetState.anchoredState.anchors()
        val targetValue = SheetPosition.HalfExpanded
        // When the sheet has no HalfExpanded anchor, it is left where it is.
        if ((data as AnchorMap).anchorsByValue.containsKey(targetValue)) {
            SheetState.animateTo(sheetState, targetValue)
        }
    }
}
