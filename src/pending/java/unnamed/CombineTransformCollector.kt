/*
 * Emits to q the result of transform on the first seven entries of iz, in order; an iz with fewer
 * than seven entries throws ArrayIndexOutOfBoundsException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <R, T> CombineTransformCollector(
    transform: suspend (T, T, T, T, T, T, T) -> R, q: FlowCollector<R>, iz: Array<T>,
) {
    return q.emit(transform(iz[0], iz[1], iz[2], iz[3], iz[4], iz[5], iz[6]))
}
