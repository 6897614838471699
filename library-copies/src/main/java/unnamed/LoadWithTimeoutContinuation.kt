/*
 * Builds a suspend block that passes the request to the loader's executor and returns what it
 * gives back.
 */
package unnamed

fun loadWithTimeoutBlock(asyncLoader: AsyncLoader, request: LoadRequest): suspend CoroutineScope.() -> Any? = {
    asyncLoader.executor.execute(request)
}
