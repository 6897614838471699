package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend lambda that keeps the owner's loading flag set while the block runs
// and clears it afterwards, also when the block fails.
class RunWithLoadingContinuation(
    private val owner: LoadingStateHolder,
    private val block: suspend (CoroutineScope) -> Unit
) {
    suspend operator fun invoke(it: CoroutineScope) {
        // Set before the block starts, so loading shows for its whole run.
        owner.loading.value = true
        try {
            block(it)
        } finally {
            owner.loading.value = false
        }
    }
}
