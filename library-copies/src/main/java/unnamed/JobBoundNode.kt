/*
 * Base for a handler node bound to one job; it reports itself as active and has no node list of
 * its own. Disposal rereads the job's state in a loop. If that state is this node, it is swapped
 * for an empty active marker. If it is another single node, disposal stops. If it is an incomplete
 * state with a list, this node's successor link is swapped for a removed-marker wrapper.
 */
package unnamed

abstract class JobBoundNode : LockFreeNode(), Disposable, CompletionHandler, IncompleteState {
    /**
     * Must be assigned before dispose, getParent or toString run, because reading an unset
     * lateinit throws.
     */
    lateinit var job: JobHolder

    override fun isActive(): Boolean = true
    override fun list(): NodeList? = null
    open fun getParent(): FontData = job

    // Detaches this node: resets the job state when this node is the job's only handler,
    // otherwise unlinks it from the job's node list.
    override fun dispose() {
        val parent = job
        while (true) {
            val state = parent.next()
            if (state !is JobBoundNode) {
                if (state is IncompleteState && state.list() != null) {
                    while (true) {
                        val node = next()
                        if (node is PromotedNode) return
                        if (node === this) return
                        node as LockFreeNode
                        // The wrapper is cached on the successor so that repeated attempts reuse
                        // one marker. A failed compare-and-set retries only while next still
                        // points at that same successor.
                        var removed = LockFreeNode.removedRefUpdater.get(node) as PromotedNode?
                        if (removed == null) {
                            removed = PromotedNode(node)
                            LockFreeNode.removedRefUpdater.set(node, removed)
                        }
                        do {
                            if (LockFreeNode.nextUpdater.compareAndSet(this, node, removed)) {
                                node.correctPrev()
                                return
                            }
                        } while (LockFreeNode.nextUpdater.get(this) === node)
                    }
                }
                return
            }
            if (state !== this) return
            do {
                if (JobHolder.stateUpdater.compareAndSet(parent, state, CursorUtil.EMPTY_ACTIVE)) return
            } while (JobHolder.stateUpdater.get(parent) === state)
        }
    }

    override fun toString(): String {
        return "${this::class.java.simpleName}@${CompositionLocalHolder.hexAddress(this)}[job@${CompositionLocalHolder.hexAddress(job)}]"
    }
}
