/*
 * The static initializer sets defaultMode to 0. It builds a StackTraceElement named "_COROUTINE."
 * plus Je2's simple name, and resolves two class names through Ho1 results. A lookup that throws
 * falls back to a fixed Kotlin class name.
 */
package unnamed;

public abstract class CoroutineDebugConfig {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        Throwable exc = new Exception();
        String simpleName = Je2.class.getSimpleName();
        // Frame 0 of a fresh Exception is this static initializer, so its file name and line
        // number are the ones used.
        StackTraceElement stackTraceElement = exc.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object result;
        try {
            result = Ho1.constructor_impl(wk.class.getCanonicalName());
        } catch (Throwable th) {
            result = Ho1.constructor_impl(Kr0.F(th));
        }
        // A throwing getCanonicalName becomes a failure result, so exceptionOrNull_impl is
        // non-null and the fixed BaseContinuationImpl name is chosen.
        String baseContinuationName = (String) (Ho1.exceptionOrNull_impl(result) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : result);
        Object result2;
        try {
            result2 = Ho1.constructor_impl(CoroutineDebugConfig.class.getCanonicalName());
        } catch (Throwable th2) {
            result2 = Ho1.constructor_impl(Kr0.F(th2));
        }
        String stackTraceRecoveryName = (String) (Ho1.exceptionOrNull_impl(result2) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : result2);
    }
}
