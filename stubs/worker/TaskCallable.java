// Stands in for the task-returning callable of Firebase Crashlytics' worker under the name the
// decompiled app.executor.SerialExecutor imports; it is K4.n_2, which app.subtitle.ActionDispatcher
// kind 22 calls.
package worker;

public interface TaskCallable extends K4.n_2 {
}
