// Stands in for a minified fetch2's lambda under the name the decompiled app.dispatch.DispatchTask
// (an R8 merge of library roles) posts when an enqueue gave no result: the error callback gets
// ENQUEUE_NOT_SUCCESSFUL.
package tasks;

import fetch.DownloadError;
import results.ResultCallback;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object callback;

    public CallbackTask(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            ((ResultCallback) callback).call(DownloadError.ENQUEUE_NOT_SUCCESSFUL);
        }
    }
}
