/*
 * Wraps each Q71 value, with owner.b, in an X71 block and passes it to g.a.
 */
package unnamed

class ActionDispatchContinuation(private val owner: wD0) : suspend (Q71) -> Unit {
    override suspend fun invoke(value: Q71) {
        val holder = owner.b
        val block = X71(holder, value, null)
        holder.g.a(0, block)
    }
}
