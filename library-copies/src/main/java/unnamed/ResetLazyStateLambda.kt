/*
 * Moves a lazy list to the requested index and offset, and clears the last known key. It then
 * empties the placement animator's key map, sets its index map to empty and its first visible
 * index to -1. Last, it calls j() on the remeasurement object when one is present.
 */
package unnamed

import java.util.LinkedHashMap

class ResetLazyStateLambda(val lazyState:LazyItemsState,val index:Int,val scrollOffset:Int){
suspend operator fun invoke(resetScope:ResetScope){
val scrollPosition=lazyState.scrollPosition
scrollPosition.requestPosition(index,scrollOffset)
scrollPosition.lastKnownKey=null
// Drop cached item placement state
val animator=lazyState.placementAnimator
(animator.keyToItemInfo as LinkedHashMap<*,*>).clear()
animator.keyIndexMap=KeyIndexMaps.EMPTY
animator.firstVisibleIndex=-1
val remeasurement=lazyState.remeasurement
if(remeasurement!=null){(remeasurement as androidx.compose.ui.node.a).j()}
}
}
