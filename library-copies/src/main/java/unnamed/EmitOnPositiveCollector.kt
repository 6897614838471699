/*
 * Emits SharingSignal.START the first time a count above zero arrives while the shared flag is
 * clear. It sets the flag before emitting, so later counts emit nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class EmitOnPositiveCollector(private val flag: Ref.BooleanRef,private val collector: FlowCollector<Any?>,
                                       ): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val count = (value as Number).toInt()
        if (count <= 0) return
        if (!flag.element) {
            flag.element = true
            collector.emit(SharingSignal.START)
        }
    }
}
