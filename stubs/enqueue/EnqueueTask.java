// Stands in for fetch2's FetchImpl enqueue step (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) completes (kind 25): its result and
// error callbacks and the handler they run on.
package enqueue;

public final class EnqueueTask {
    public final Object resultCallback;
    public final Object errorCallback;
    public final Object handlerHolder;

    public EnqueueTask(Object resultCallback, Object errorCallback, Object handlerHolder) {
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
        this.handlerHolder = handlerHolder;
    }
}
