// Stands in for Play services' Task (com.google.android.gms.tasks.Task, served) under the name the
// decompiled app.executor.SerialExecutor (Crashlytics' serial worker) imports: it wraps the served task,
// and continueWith chains the next step after it (the step returns the task that follows).
package task;

import com.google.android.gms.tasks.Continuation;

import java.util.concurrent.Executor;

public class Task {
    public final com.google.android.gms.tasks.Task delegate;

    public Task(com.google.android.gms.tasks.Task delegate) {
        this.delegate = delegate;
    }

    public Task continueWith(Executor executor, Continuation continuation) {
        return new Task(delegate.continueWithTask(executor, continuation));
    }
}
