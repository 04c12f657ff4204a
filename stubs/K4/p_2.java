// Stands in for Firebase Crashlytics' CrashlyticsController (not served here) under the minified name
// app.download.MultiRoleHolder handles a crash with: its workers (e), whose common worker (a) runs the
// crash handling in order on the built app.executor.SerialExecutor (b).
package K4;

import app.executor.SerialExecutor;

import task.Task;
import worker.TaskCallable;

public class p_2 {
    public final Workers e;

    public p_2(SerialExecutor commonExecutor) {
        this.e = new Workers(commonExecutor);
    }

    public static final class Workers {
        public final Worker a;

        Workers(SerialExecutor commonExecutor) {
            this.a = new Worker(commonExecutor);
        }
    }

    public static final class Worker {
        private final SerialExecutor executor;

        Worker(SerialExecutor executor) {
            this.executor = executor;
        }

        public Task b(TaskCallable callable) {
            return executor.enqueueCallable(callable);
        }
    }
}
