package unnamed

class CrashlyticsTree(
    loggerConfig: Identifier,
    firebaseCrashlytics: CrashlyticsInstance,
) : ErrorLogger {
    init {
        try {
            val tree: LogTree = CrashlyticsLogger(firebaseCrashlytics)
            // Planting the logger into itself is rejected.
            require(tree !== Logger) { "Cannot plant Timber into itself." }
            // The list and its array copy are updated under one lock, so treeArray always matches
            // trees.
            synchronized(Logger.trees) {
                Logger.trees.add(tree)
                Logger.treeArray = Logger.trees.toTypedArray()
            }
        } catch (e: IllegalStateException) {
            // ignored
        }
    }

    override fun logError(
        throwable: Throwable?,
        message: () -> String,
    ) {
        // The message lambda runs on every call.
        Logger.error(throwable, message())
    }

    override fun logWarning(
        throwable: Throwable?,
        message: () -> String,
    ) {
        Logger.warn(throwable, message())
    }
}
