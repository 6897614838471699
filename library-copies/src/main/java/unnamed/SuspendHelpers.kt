/*
 * Suspending helpers that keep taking snapshots of a waitable until its changes meet a condition.
 * awaitCondition and awaitFinal cast the waitable to WaitableImpl, and awaitMain maps a flag bit
 * onto the strict check.
 */
package unnamed

val noPressGesture = NoPressBlock(null)

suspend fun awaitIdle(scope: Waitable) {
    var awaitable = EventAwaiter.awaitNext(scope)
    while (true) {
        for (task in awaitable.changes) {
            task.start()
        }
        // Returns once no change in the latest batch is still pending; otherwise it waits for the
        // next batch and starts each of its changes.
        if (awaitable.changes.none { it.pending }) {
            return
        }
        awaitable = EventAwaiter.awaitNext(scope)
    }
}

suspend fun awaitCondition(scope: Waitable, strict: Boolean, mode: Mode): Any? {
    scope as WaitableImpl
    var snapshot = scope.snapshot(mode)
    while (true) {
        val tasks = snapshot.changes
        // Strict mode requires every change to be pending, not failed and not cancelled; otherwise
        // FlowUtils decides whether a change is ready.
        val ready = tasks.all { change ->
            if (strict) {
                !(change.failed() || change.cancelled || !change.pending)
            } else {
                FlowUtils.isReady(change)
            }
        }
        if (ready) {
            break
        }
        snapshot = scope.snapshot(mode)
    }
    // Yields the first change of the snapshot that passed the check.
    return snapshot.changes[0]
}

// Bit 0 of flags selects the strict check.
suspend fun awaitMain(scope: Waitable, flags: Int): Any? {
    return awaitCondition(scope, (flags and 1) != 0, Mode.Main)
}

suspend fun runAndAwait(inputScope: PointerInputScope, onEvent: Function1<Any?, Any?>) {
    CoroutineUtils.runInScope(GestureBlock(inputScope, noPressGesture, null, null, onEvent, null))
}

suspend fun awaitFinal(obj: Waitable, mode: Mode): Any? {
    val waitable = obj as WaitableImpl

    while (true) {
        val snap = waitable.snapshot(mode)
        val tasks = snap.changes

        // Returns the first change once all changes are settled.
        if (tasks.all { FlowUtils.isSettled(it) }) {
            return tasks[0]
        }

        // Gives up with null as soon as any change failed or meets the stop check against the
        // threshold and timeout.
        if (tasks.any { it.failed() ||
                    FlowUtils.shouldStop(it, waitable.settings.threshold, waitable.timeout()) }) {
            return null
        }

        // A failure seen in a Final-mode snapshot also ends the wait with null.
        if (waitable.snapshot(Mode.Final).changes.any { it.failed() }) {
            return null
        }
    }
}
