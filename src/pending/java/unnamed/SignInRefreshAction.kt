package unnamed

class SignInRefreshAction(
    private val owner: UserStateMapper,
    private val cached: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // No uid exists when signed out, so only an error is emitted.
        if (!owner.auth.isSignedIn()) {
            owner.errors.emit(ErrorState("Not Signed In."))
            return
        }
        owner.progress.update(null) { if (cached) ProgressState.Process else ProgressState.Finish }
        val uid = owner.auth.uid()
        val users = owner.repository.users
        val userFlow = withContext(users.dispatchers.io) {
            users.loadUser(cached, uid)
        }
        // Repeated equal user values are dropped.
        userFlow.distinctUntilChanged().collect(UserStateMapper.Collector(owner))
    }
}
