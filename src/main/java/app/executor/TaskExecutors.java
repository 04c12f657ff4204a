/*
 * Groups three serial executors built from two thread pools, so callers can queue ordered work on
 * a background or a blocking pool.
 */
package app.executor;

import taskutil.Tasks;

import app.core.util.AppHelper;

import java.util.concurrent.ExecutorService;

public final class TaskExecutors {
    public static final AppHelper cleaner = new AppHelper(8);
    public final SerialExecutor backgroundExecutor;
    public final SerialExecutor blockingExecutor;
    public final SerialExecutor lightweightExecutor;

    public TaskExecutors(ExecutorService backgroundExecutorService, ExecutorService blockingExecutorService) {
        this.backgroundExecutor = new SerialExecutor(backgroundExecutorService);
        // Shares the background pool but keeps its own tail, so its work is not ordered against
        // backgroundExecutor's.
        this.lightweightExecutor = new SerialExecutor(backgroundExecutorService);
        Tasks.completed(null);
        this.blockingExecutor = new SerialExecutor(blockingExecutorService);
    }

    public static final void resetState() {
        cleaner.assertBackgroundThread();
    }
}
