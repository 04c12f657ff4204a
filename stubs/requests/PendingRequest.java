// Stands in for a library pair of a pending request's key and its callback under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) answers (kind 11).
package requests;

public final class PendingRequest {
    public final Object key;
    public final Object callback;

    public PendingRequest(Object key, Object callback) {
        this.key = key;
        this.callback = callback;
    }
}
