package unnamed

class TransformingFlowCollector<T, R>(
    private val upstream: q80<R>,
    private val transform: suspend (T) -> R
) : q80<T> {
    override suspend fun emit(value: T) {
        // An exception from transform leaves emit before anything reaches upstream.
        val transformed = transform(value)
        upstream.emit(transformed)
    }
}
