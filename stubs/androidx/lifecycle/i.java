// Stands in for androidx.lifecycle's DispatchQueue as the minified name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) uses it (kind 27): d is its queue, a()
// runs what is queued in order (the served class keeps its queue private).
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class i {
    public final Queue d = new ArrayDeque();

    public void a() {
        Runnable task;
        while ((task = (Runnable) d.poll()) != null) {
            task.run();
        }
    }
}
