package unnamed

import timber.log.Timber

class CrashlyticsTree(
    loggerConfig: Identifier,
    firebaseCrashlytics: CrashlyticsInstance,
) : ErrorLogger {
    init {
        try {
            val tree: LogTree = CrashlyticsLogger(firebaseCrashlytics)
            Timber.plant(tree)
        } catch (e: IllegalStateException) {
            // ignored
        }
    }

    override fun logError(
        throwable: Throwable?,
        message: () -> String,
    ) {
        // The message lambda runs on every call.
        Timber.e(throwable, message())
    }

    override fun logWarning(
        throwable: Throwable?,
        message: () -> String,
    ) {
        Timber.w(throwable, message())
    }
}
