/*
 * Sends the app's error and warning logs through Timber and plants a Crashlytics-backed tree at
 * construction. Each log call builds its message by calling the lambda.
 */
package unnamed

import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsTree(
    loggerConfig: AppInfo,
    firebaseCrashlytics: FirebaseCrashlytics,
) : AppLogger {
    init {
        // An IllegalStateException from building or planting the tree is swallowed, so
        // construction still succeeds.
        try {
            val tree: Timber.Tree = CrashlyticsLogger(firebaseCrashlytics)
            Timber.plant(tree)
        } catch (e: IllegalStateException) {
            // ignored
        }
    }

    override fun logError(
        throwable: Throwable?,
        message: () -> String,
    ) {
        Timber.e(throwable, message())
    }

    override fun logWarning(
        throwable: Throwable?,
        message: () -> String,
    ) {
        Timber.w(throwable, message())
    }
}
