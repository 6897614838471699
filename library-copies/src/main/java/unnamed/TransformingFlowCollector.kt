package unnamed

class TransformingFlowCollector<T, R>(
    private val downstream: q80<R>,
    private val transform: suspend (T) -> R
) : q80<T> {
    override suspend fun emit(value: T) {
        // An exception from transform leaves emit before anything reaches downstream.
        val transformed = transform(value)
        downstream.emit(transformed)
    }
}
