// Stands in for Firebase components' OptionalProvider (a Deferred, not served here) under the name
// the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) completes (kind 1): until
// a provider is set it holds UNSET, and the handler waiting for it is called once with the
// provider.
package components;

import inject.DeferredHandler;

public final class DeferredValue {
    public static final Object UNSET = new Object();

    public volatile Object delegate = UNSET;
    public DeferredHandler handler;

    public DeferredValue(DeferredHandler handler) {
        this.handler = handler;
    }
}
