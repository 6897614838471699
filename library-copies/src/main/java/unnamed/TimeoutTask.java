/*
 * A continuation-bound task that, when run, cancels itself with a TimeoutError naming the wait in
 * milliseconds. Its description string appends that same duration.
 */
package unnamed;

public final class TimeoutTask extends ScopedTask implements Runnable {
    public final long timeMillis;

    public TimeoutTask(long timeMillis, SuspendContinuation completion) {
        super(completion, completion.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String toDescriptionString() {
        return super.toDescriptionString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public final void run() {
        Delays.delayOf(this.context);
        // For example, timeMillis 500 gives "Timed out waiting for 500 ms".
        String message = "Timed out waiting for " + timeMillis + " ms";
        cancelWith(new TimeoutError(message, this));
    }
}
