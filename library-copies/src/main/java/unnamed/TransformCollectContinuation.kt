package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend lambda that applies the transform to the current data's value and
// returns the result.
class TransformCollectContinuation(
    private val transform: suspend (Any?) -> Any?,
    private val curData: ResultTriple
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        // The value is read when the lambda runs, not when it is built.
        return transform(curData.value)
    }
}
