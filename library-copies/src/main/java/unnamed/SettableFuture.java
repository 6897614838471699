/*
 * Completes a future exactly once, from a value, an exception or another future. Each setter uses
 * a compare-and-swap from the unset state, so only the first completion stores anything and
 * returns true. setFuture either copies a finished source's result at once or stores a listener as
 * the pending value until the source finishes. If this future is already cancelled, the
 * cancellation is passed on to the source.
 */
package unnamed;

import java.util.Objects;

public final class SettableFuture extends AbstractFutureState {
    public final boolean set(Object obj) {
        boolean changed;
        // A null result is stored as a sentinel so that "unset" stays distinguishable.
        if (obj == null) {
            obj = NULL_VALUE;
        }
        // Fails when any value is already stored, including a pending listener from setFuture; in
        // that case nothing is completed and false is returned.
        if (ATOMIC_HELPER.casValue(this, null, obj)) {
            complete(this);
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    public final boolean setException(Throwable th) {
        boolean changed;
        // Wrapping the throwable keeps a failure distinct from a normal result.
        FailureValue failureValue = new FailureValue(th);
        if (ATOMIC_HELPER.casValue(this, null, failureValue)) {
            complete(this);
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    public final boolean setFuture(ListenableFuture listenableFuture) {
        Objects.requireNonNull(listenableFuture);
        Object obj = this.value;
        if (obj == null) {
            // Completes at once if the source is already done, otherwise waits for it.
            if (listenableFuture.isDone()) {
                Object futureValue = AbstractFutureState.getFutureValue(listenableFuture);
                if (!ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    return false;
                }
                complete(this);
                return true;
            }
            SetFutureListener setFutureListener = new SetFutureListener(this, listenableFuture);
            if (ATOMIC_HELPER.casValue(this, null, setFutureListener)) {
                try {
                    listenableFuture.addListener(setFutureListener, DirectExecutor.INSTANCE);
                } catch (Throwable th) {
                    FailureValue failureValue;
                    try {
                        failureValue = new FailureValue(th);
                    } catch (Throwable unused) {
                        // Used when building the wrapper itself throws.
                        failureValue = FailureValue.FALLBACK;
                    }
                    // The failure replaces the pending listener only if the listener is still
                    // stored. true is returned either way.
                    ATOMIC_HELPER.casValue(this, setFutureListener, failureValue);
                }
                return true;
            }
            // The swap failed, so the stored value is read again to see whether it is a
            // cancellation.
            obj = this.value;
        }
        // Cancels the source with the same interrupt setting that this future was cancelled with.
        if (obj instanceof CancelledValue) {
            listenableFuture.cancel(((CancelledValue) obj).mayInterrupt);
        }
        return false;
    }
}
