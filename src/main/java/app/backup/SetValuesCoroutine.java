/*
 * Lets BackgroundTask.update run the task's onUpdate as a coroutine body on the main dispatcher
 * that update picks, keeping the owner and the values array it was given.
 */
package app.backup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;

// Passes a copy of the values to onUpdate of the owning task inside a coroutine
public final class SetValuesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundTask owner;
    public final String[] values;

    public SetValuesCoroutine(BackgroundTask backgroundTask, String[] values, Continuation completion) {
        super(2, completion);
        this.owner = backgroundTask;
        this.values = values;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create builds a fresh instance bound to the same owner and values, and its invokeSuspend
        // runs at once with Unit as the result.
        SetValuesCoroutine coroutine = (SetValuesCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SetValuesCoroutine(this.owner, this.values, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure in the incoming result is rethrown here, before onUpdate is called.
        ResultKt.throwOnFailure(result);
        String[] source = this.values;
        // Each run hands onUpdate its own copy, so changes it makes to the array do not reach the
        // values held here.
        String[] copy = Arrays.copyOf(source, source.length);
        this.owner.onUpdate(copy);
        return Unit.INSTANCE;
    }
}
