// Stands in for androidx.activity's ComponentActivity under the name the decompiled
// app.callbacks.InputMethodCleanupObserver (activity's ImmLeaksCleaner) takes; it is the served class.
package app.callbacks;

public class BaseComponentActivity extends androidx.activity.ComponentActivity {
}
