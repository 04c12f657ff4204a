// Stands in for Kotlin's Continuation under the name the decompiled app.support.SupportUtils imports
// (continuation.ChainedFunctionWithArg); collect(result) resumes it with that result.
package continuation;

import kotlin.coroutines.Continuation;

public interface ChainedFunctionWithArg extends Continuation<Object> {
    default void collect(Object result) {
        resumeWith(result);
    }
}
