/*
 * Provides a work block that does nothing and always returns null.
 */
package unnamed

public val noOp: suspend WorkScope.() -> Any? = { null }
