/*
 * Suspends until downstream.emit takes the value, passing it on unchanged.
 */
package unnamed

suspend fun forwardEmit(value: Any?, downstream: q80) {
    downstream.emit(value)
}
