// Stands in for the Kotlin runtime's kotlin.coroutines.Continuation under the name the decompiled suspend
// lambdas (app.home.CategoryUpdater) import; it is a Continuation, and `of` wraps one the runtime hands
// over so that those lambdas (and those that take it as o7.c_2) can take it.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Function extends o7.c_2 {
    static Function of(Continuation completion) {
        if (completion instanceof Function) {
            return (Function) completion;
        }
        return new Function() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
