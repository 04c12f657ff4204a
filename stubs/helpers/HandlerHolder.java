// Stands in for fetch2's HandlerWrapper (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) posts the enqueue results on.
package helpers;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
