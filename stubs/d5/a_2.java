// Stands in for Firebase components' Deferred.DeferredHandler (com.google.firebase.inject, artifact
// com.google.firebase:firebase-components, not served by any registry reachable here), under the name
// that app.subtitle.ActionDispatcher (an R8 merge of library callbacks) implements. Written from that
// caller: the handler runs once the deferred component is available.
package d5;

public interface a_2 {
    void g(b_2 provider);
}
