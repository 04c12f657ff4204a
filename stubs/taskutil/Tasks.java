// Stands in for Play services' Tasks (com.google.android.gms.tasks.Tasks, served) under the name the
// decompiled app.executor classes import: completed is forResult, wrapped as a task.Task.
package taskutil;

import task.Task;

public final class Tasks {
    private Tasks() {
    }

    public static Task completed(Object result) {
        return new Task(com.google.android.gms.tasks.Tasks.forResult(result));
    }
}
