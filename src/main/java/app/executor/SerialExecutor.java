/*
 * Runs tasks one after another on a shared ExecutorService by keeping the last queued task and
 * chaining each new runnable or callable after it under a lock. Each enqueue method returns the
 * new tail, which completes after the submitted work; execute hands work straight to the delegate
 * and skips the chain.
 */
package app.executor;

import app.subtitle.ActionDispatcher;

import taskutil.Tasks;

import worker.TaskCallable;

import task.Task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    public final ExecutorService delegate;

    public final Object lock = new Object();

    /**
     * Starts already completed, so the first queued item can run at once.
     */
    public Task tailTask = Tasks.completed(null);

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    // Each submission is chained after the previous tail, so work runs in order.
    public final Task enqueueRunnable(Runnable runnable) {
        // Reading and replacing the tail must be one step, or two callers could chain onto the
        // same tail and run side by side.
        synchronized (this.lock) {
            Task next;
            next = this.tailTask.continueWith(this.delegate, new ActionDispatcher(23, runnable));
            this.tailTask = next;
            return next;
        }
    }

    public final Task enqueueCallable(TaskCallable taskCallable) {
        synchronized (this.lock) {
            Task next;
            next = this.tailTask.continueWith(this.delegate, new ActionDispatcher(22, taskCallable));
            this.tailTask = next;
            return next;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
