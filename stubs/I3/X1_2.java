// Stands in for the Google measurement service's app-side host (play-services-measurement, not served
// here) under the minified name app.download.MultiRoleHolder casts to: its measurement object (N, null
// until one is created) and its worker (f()), whose L runs a task on the worker thread.
package I3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class X1_2 {
    public x0_2 N;
    private final Worker worker = new Worker();

    public Worker f() {
        return worker;
    }

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void L(Runnable task) {
            executor.execute(task);
        }
    }
}
