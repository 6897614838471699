package unnamed

// Suspend lambda that passes the received state on to the view model.
class StateHandlerContinuation(
    private val viewModel: MediaInfoViewModel
) {
    suspend operator fun invoke(state: ResourceState<*>) {
        // Every received state is forwarded; nothing here filters or combines them.
        viewModel.movieCastState.value = state
    }
}
