// Stands in for Firebase components' Provider (com.google.firebase.inject.Provider, artifact
// com.google.firebase:firebase-components, not served by any registry reachable here), under the name
// app.subtitle.ActionDispatcher and app.fragment.TaskRunner (R8 merges of library code) use.
package d5;

public interface b_2 {
    /** The provided component instance. */
    Object get();
}
