// Stands in for Firebase Crashlytics' deferred proxy of the native crash component
// (CrashlyticsNativeComponentDeferredProxy, artifact com.google.firebase:firebase-crashlytics, not
// served by any registry reachable here), under the name app.subtitle.ActionDispatcher uses. R8 merged
// the component type with its proxy, so the slot holds the same type.
package H4;

import java.util.concurrent.atomic.AtomicReference;

public class a_2 {
    /** The native component, set once it becomes available. */
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
