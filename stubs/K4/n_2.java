// Stands in for the task-returning callable of Firebase Crashlytics' background worker (artifact
// com.google.firebase:firebase-crashlytics, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher kind 22 calls: its result is the next task of the chain.
package K4;

import java.util.concurrent.Callable;

public interface n_2 extends Callable<Object> {
}
