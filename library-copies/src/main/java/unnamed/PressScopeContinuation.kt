package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend lambda that marks the press scope as released and unlocks its mutex.
class PressScopeContinuation(
    private val pressScope: PressScope
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        pressScope.isReleased = true
        // Released is set before unlocking, so a resumed waiter already sees it.
        pressScope.mutex.unlock(null)
    }
}
