/*
 * Completes future with null at once when no foreground step applies; otherwise runs the first ld2
 * step on the task executor with a fresh future and chains the second ld2 step as that future's
 * listener on the same executor.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = xI0.h("WorkForegroundRunnable");
    public final yz1 future = new yz1();
    public final Context context;
    public final Kb0 foregroundUpdater;
    public final ListenableWorker worker;
    public final xd2 workSpec;
    public final MN1 taskExecutor;

    public WorkForegroundRunnable(Context context, xd2 workSpec, ListenableWorker worker,
                           nd2 foregroundUpdater, MN1 taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // Without the work spec flag, or when jp.b() holds, there is nothing to wait for.
        if (!workSpec.q || jp.b()) {
            future.i(null);
        } else {
            final yz1 foregroundFuture = new yz1();
            // taskExecutor must be an iP0 whose d field is a ds1, or these casts throw
            // ClassCastException.
            iP0 executorHolder = (iP0) taskExecutor;
            ds1 executor = (ds1) executorHolder.d;
            executor.execute(new ld2(this, foregroundFuture, 0));
            // Mode 1 runs only after foregroundFuture completes.
            foregroundFuture.addListener(new ld2(this, foregroundFuture, 1), (ds1) executorHolder.d);
        }
    }
}
