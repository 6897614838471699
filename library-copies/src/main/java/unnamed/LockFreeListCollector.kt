package unnamed

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/**
 * Yields the job of every child node attached to this job: the node held as state, or each
 * node in the state's list.
 */
internal suspend fun JobSupport.LockFreeListCollector(scope: Bx1) {
    val state = V()
    if (state is uu) {
        scope.d(state.e)
        return
    }
    // Any other state has no child nodes, so nothing is yielded.
    if (state !is Fn0) return
    val list = state.e() ?: return
    var node = list.h() as LockFreeLinkedListNode
    // The walk ends when it returns to the list head. Nodes that are not uu are skipped.
    while (node != list) {
        if (node is uu) {
            scope.d(node.e)
        }
        node = node.i()
    }
}
