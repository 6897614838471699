/*
 * Registers the plugin's sink on the request and proceeds with the subject. Any failure is
 * unwrapped, reported to the plugin, and then rethrown.
 */
package unnamed

internal suspend fun InterceptorContext<Any, Any>.runPluginWithFailureHandling(
  plugin: PluginHost,
  subject: Any
) {
  try {
    (context as OutgoingRequest).attributes.put(PluginKeys.handlerKey, PluginInstallSink(plugin))
    proceedWith(subject)
  } catch (cause: Throwable) {
    val error = Exceptions.unwrapCause(cause)
    plugin.handleFailure(error, PluginFailureContext(context as OutgoingRequest))
    throw error
  }
}
