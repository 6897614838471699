/*
 * Adapts an interceptor to receive the context value, discarding the second argument.
 */
package unnamed

public fun pipelineInterceptor(interceptor: suspend (Any?) -> Any?): suspend (InterceptorContext, Any?) -> Unit = { context, _ ->
  interceptor(context.value)
}
