// Stands in for Play services' Task (com.google.android.gms.tasks.Task, served) under the name the
// decompiled app.core.util.ProjectUtils returns: it is the stand-in task.Task, which wraps the served task.
package tasks;

public class Task extends task.Task {
    public Task(com.google.android.gms.tasks.Task delegate) {
        super(delegate);
    }
}
