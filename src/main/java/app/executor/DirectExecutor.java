/*
 * Executor that runs each task synchronously on the calling thread, with no queuing or thread
 * hand-off.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
