/*
 * Holds queued work items. For each one it runs the item's callback through the handler found for
 * it, or through the item's default handler, passing the stage and item.
 */
package unnamed

internal class WorkItemDispatcher : WorkItemRequester {
    /**
     * The backing array starts with room for 16 items.
     */
    val items = ItemVector(arrayOfNulls<WorkItem>(16))

    override suspend fun dispatchAll(dispatchStage: DispatchStage) {
        val vector = items
        val count = vector.size
        val content = vector.content
        repeat(if (count <= 0) 0 else count) { index ->
            val rootWorkItem = content[index] as WorkItem
            val recursiveHandler = findHandler(rootWorkItem, HandlerKey.key) as WorkItemHandler?
                ?: rootWorkItem.defaultHandler

            // Items without a callback are skipped
            val callback = rootWorkItem.callback() ?: return@repeat
            recursiveHandler.handle(callback, StageProvider(dispatchStage, rootWorkItem))
        }
    }
}
