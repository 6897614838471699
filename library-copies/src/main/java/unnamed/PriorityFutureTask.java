/*
 * Orders tasks for priority-based execution: urgent tasks come before non-urgent ones, and ties
 * fall back to creation order through the shared counter index. The wrapped Runnable or Callable
 * goes through zzcy.zza().zza before FutureTask receives it. Failures are written to the service's
 * error log under the task's description before the future records them.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcy;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask implements Comparable {
    /**
     * Taken from a shared counter at construction. Within one urgency, tasks created earlier order
     * first.
     */
    public final long index = MeasurementService.taskCounter.getAndIncrement();
    /**
     * When the two tasks differ in urgency, this flag alone decides their order, whatever their
     * indices.
     */
    public final boolean urgent;
    public final String description;
    public final MeasurementService service;

    public PriorityFutureTask(MeasurementService measurementService, Runnable runnable, boolean urgent, String description) {
        // A Runnable task completes with a null result.
        super(zzcy.zza().zza(runnable), null);
        service = measurementService;
        this.description = description;
        this.urgent = urgent;
        // Reaching Long.MAX_VALUE only logs. Construction still succeeds.
        if (index == Long.MAX_VALUE) {
            measurementService.zzj().errorLog.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Example: urgent index 9 against non-urgent index 2 returns -1, so the urgent one runs
        // first despite its larger index.
        PriorityFutureTask priorityFutureTask = (PriorityFutureTask) obj;
        boolean otherUrgent = priorityFutureTask.urgent;
        boolean thisUrgent = urgent;
        if (thisUrgent != otherUrgent) {
            if (thisUrgent) {
                return -1;
            }
            return 1;
        }
        long otherIndex = priorityFutureTask.index;
        long thisIndex = this.index;
        if (thisIndex < otherIndex) {
            return -1;
        }
        if (thisIndex > otherIndex) {
            return 1;
        }
        // Equal indices only log a warning and compare as equal.
        service.zzj().warningLog.logValue("Two tasks share the same index. index", Long.valueOf(thisIndex));
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        // The throwable is logged with the description as its message, then stored so get rethrows
        // it.
        service.zzj().errorLog.logValue(description, throwable);
        super.setException(throwable);
    }

    public PriorityFutureTask(MeasurementService measurementService, Callable callable, boolean urgent) {
        super(zzcy.zza().zza(callable));
        service = measurementService;
        // Callable tasks share this fixed description in error logs.
        description = "Task exception on worker thread";
        this.urgent = urgent;
        if (index == Long.MAX_VALUE) {
            measurementService.zzj().errorLog.log("Tasks index overflow");
        }
    }
}
