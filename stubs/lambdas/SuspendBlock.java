// Stands in for the Kotlin runtime's SuspendLambda under the name the decompiled
// app.home.task.TitleCountCoroutine extends: it is coroutines.SuspendLambda, the runtime's class.
package lambdas;

import continuations.Function;

public abstract class SuspendBlock extends coroutines.SuspendLambda {
    public SuspendBlock(int arity, Function completion) {
        super(arity, completion);
    }
}
