/*
 * Builds a coroutine-scope suspend block that calls load on the given loader.
 */
package unnamed

fun asyncLoadBlock(asyncLoader: AsyncLoader): suspend CoroutineScope.() -> Unit = {
    asyncLoader.load()
}
