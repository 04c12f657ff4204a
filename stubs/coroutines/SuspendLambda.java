// Stands in for the Kotlin runtime's kotlin.coroutines.jvm.internal.SuspendLambda under the name the
// decompiled suspend lambdas (app.home.CategoryUpdater) extend: it is the runtime's class, and the
// runtime's create (which starts the coroutine) hands on to their create with the completion wrapped.
package coroutines;

import continuations.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function {
    public SuspendLambda(int arity, Function completion) {
        super(arity, completion);
    }

    public abstract Function create(Object value, Function completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, Function.of(completion));
    }
}
