// Stands in for Firebase components' Deferred.DeferredHandler (not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) calls with the provider that
// arrived.
package inject;

public interface DeferredHandler {
    void handle(Provider provider);
}
