/*
 * Completes at once with a null result when invoked.
 */
package unnamed

class ConfigCoroutine(private val config: ConfigHolder) : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    return null
  }
}
