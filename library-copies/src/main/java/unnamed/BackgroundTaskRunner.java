/*
 * Holds the executor, callback, backend, monitor and dispatcher given at construction as public
 * final fields, and adds no behaviour of its own beyond storing them.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class BackgroundTaskRunner implements TaskHandler {

    /**
     * The logger is named after BackgroundTasks rather than this class, so its output appears
     * under that name.
     */
    public static final Logger logger = Logger.getLogger(BackgroundTasks.class.getName());

    public final Callback callback;

    public final Backend backend;

    public final Dispatcher dispatcher;

    public final Executor executor;

    public final Monitor monitor;

    public BackgroundTaskRunner(Executor executor, Callback callback, Backend backend, Monitor monitor, Dispatcher dispatcher) {
        this.executor = executor;
        this.callback = callback;
        this.backend = backend;
        this.monitor = monitor;
        this.dispatcher = dispatcher;
    }
}
