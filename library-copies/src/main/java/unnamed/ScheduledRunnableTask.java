/*
 * Task that wraps a Runnable along with its submission time and task context, runs it, and
 * describes it in toString.
 */
package unnamed;

public final class ScheduledRunnableTask extends Task {
    public final Runnable runnable;

    public ScheduledRunnableTask(Runnable runnable, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // The finally block runs even if the runnable throws, and the exception still propagates.
        try {
            this.runnable.run();
        } finally {
            taskContext.getClass();
        }

    }

    @Override
    public final String toString() {
        Runnable runnable = this.runnable;
        // The text has the form Task[SimpleName@hex, submissionTime, taskContext].
        return "Task[" + runnable.getClass().getSimpleName() + "@" + CompositionLocalHolder.hexAddress(runnable) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }
}
