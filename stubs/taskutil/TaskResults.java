// Stands in for Play services' Tasks (com.google.android.gms.tasks.Tasks, served) under the name the
// decompiled app.core.util.ProjectUtils imports: forResult is the served one, wrapped as a tasks.Task.
package taskutil;

import tasks.Task;

public final class TaskResults {
    private TaskResults() {
    }

    public static Task forResult(Object result) {
        return new Task(com.google.android.gms.tasks.Tasks.forResult(result));
    }
}
