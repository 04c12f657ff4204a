// Stands in for Firebase Crashlytics' task utilities (not served here) under the minified name
// app.download.MultiRoleHolder awaits a task with: a waits for the task even on the main thread, up to
// 3 seconds (TimeoutException), and gives its result or throws its failure.
package K4;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import task.Task;

public final class D_2 {
    private D_2() {
    }

    public static Object a(Task task) throws InterruptedException, ExecutionException, TimeoutException {
        com.google.android.gms.tasks.Task<?> delegate = task.delegate;
        CountDownLatch done = new CountDownLatch(1);
        delegate.addOnCompleteListener(Runnable::run, completed -> done.countDown());
        if (!done.await(3, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (delegate.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if (!delegate.isSuccessful()) {
            throw new ExecutionException(delegate.getException());
        }
        return delegate.getResult();
    }
}
