// Stands in for kotlinx-coroutines' HandlerContext (internal to the served library) under the name
// the decompiled app.ui.ThemeAttributeApplier (an R8 merge of aboutlibraries and coroutine roles)
// reads the handler of, to remove a posted task.
package handlers;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
