/*
 * Wraps the item in an ItemEvent and emits it on the emitter, cast to EventChannel.
 */
package unnamed

suspend fun ItemHost.collectItem(item: ItemModel) {
  (emitter as EventChannel).emit(ItemEvent(item))
}
