/*
 * Defines the app's logging contract, whose methods all do nothing by default, a fan-out logger
 * that forwards each call to a list of loggers, and a Timber tree that feeds the crash reporter.
 * Messages are lambdas, so a logger that ignores a call never builds the text.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** The app's logger; every message is built only when a logger uses it. */
interface AppLogger {
    fun logError(throwable: Throwable?, message: () -> String) {}
    fun logWarning(throwable: Throwable?, message: () -> String) {}
    fun debug(throwable: Throwable?, message: () -> String) {}
    /**
     * error and log only forward, so overriding logError or debug covers them too.
     */
    fun error(throwable: Throwable?, message: () -> String) = logError(throwable, message)
    fun log(throwable: Throwable?, message: () -> String) = debug(throwable, message)
}

/** Hands every call to each logger in turn. */
class CompositeLogger(private val loggers: List<AppLogger>) : AppLogger {
    /**
     * Each logger receives the same message lambda, so the text can be built once per logger that
     * uses it.
     */
    override fun logError(throwable: Throwable?, message: () -> String) = loggers.forEach { it.logError(throwable, message) }
    override fun logWarning(throwable: Throwable?, message: () -> String) = loggers.forEach { it.logWarning(throwable, message) }
    override fun debug(throwable: Throwable?, message: () -> String) = loggers.forEach { it.debug(throwable, message) }
}

interface RecordingLogger : AppLogger

object NoLogger : RecordingLogger

/** The Timber tree that sends what is logged to the crash reporter. */
class CrashlyticsLogger(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {
    /**
     * Priority and tag are dropped; every message is logged, and a throwable is also recorded as
     * an exception.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log(message)
        if (t != null) crashlytics.recordException(t)
    }
}
