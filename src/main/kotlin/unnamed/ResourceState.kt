/*
 * Screens match these states with is checks. LoadingState is a class without equals, so two of its
 * instances never compare equal; check its type, not an instance. The typealiases let other files
 * use the short names.
 */
package unnamed

/** The shared state wrapper: loading, a value, or an error message. */
sealed class ResourceState<out T> {
    data class SuccessState<out T>(val data: T) : ResourceState<T>()

    data class ErrorState(val message: String) : ResourceState<Nothing>()

    class LoadingState : ResourceState<Nothing>()

    companion object {
        fun <T> success(data: T): ResourceState<T> = SuccessState(data)
    }
}

typealias SuccessState<T> = ResourceState.SuccessState<T>
typealias ErrorState = ResourceState.ErrorState
typealias LoadingState = ResourceState.LoadingState
