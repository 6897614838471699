package unnamed

/** The outcome of a load or write: its data, an error message, or still loading. */
sealed class ResourceState<out T> {
    data class SuccessState<out T>(val data: T) : ResourceState<T>()
    data class ErrorState(val message: String) : ResourceState<Nothing>()
    class LoadingState : ResourceState<Nothing>()
}

typealias SuccessState = ResourceState.SuccessState<Boolean>
typealias BooleanResult = ResourceState.SuccessState<Boolean>
typealias ValueState = ResourceState.SuccessState<Boolean>
typealias ErrorResult = ResourceState.ErrorState
