/*
 * Runs a selection drag block for each gesture in the input scope, using a recorder built from the
 * node's configuration.
 */
package unnamed

suspend fun selectionDragHandler(mouseSelectionObserver: MouseSelectionObserver, textDragObserver: LifecycleSource, inputScope: PointerInputScope) {
    CoroutineUtils.eachGesture(inputScope, SelectionDragBlock(mouseSelectionObserver, SelectionRecorder(Preconditions.requireNode(inputScope as PointerScopeNode).configuration), textDragObserver, null))
}
