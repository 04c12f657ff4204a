// Stands in for the Kotlin runtime's kotlin.coroutines.jvm.internal.SuspendLambda under its minified name
// (q7.i), which the decompiled app.settings.preferences.CropIconCoroutine extends: f is invoke, k is
// create and o is invokeSuspend. It hands on to the runtime's class.
package q7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda implements x7.p_2, o7.c_2 {
    public i(int arity, o7.c_2 completion) {
        super(arity, completion);
    }

    public abstract Object f(Object value, Object completion);

    public abstract o7.c_2 k(Object value, o7.c_2 completion);

    public abstract Object o(Object result);

    @Override
    public final Object invoke(Object value, Object completion) {
        return f(value, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) k(value, continuations.Function.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
