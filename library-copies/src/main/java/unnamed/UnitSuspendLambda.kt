/*
 * Declares a suspend function that accepts a kc1 argument and does nothing.
 */
package unnamed

suspend fun suspendNoOp(scope: kc1) {}
