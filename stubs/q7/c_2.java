// Stands in for the Kotlin runtime's kotlin.coroutines.jvm.internal.ContinuationImpl under its minified
// name (q7.c_2), which the decompiled app.launcher.task.ResumeState extends: o is invokeSuspend. It
// hands on to the runtime's class.
package q7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
