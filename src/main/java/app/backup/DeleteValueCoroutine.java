/*
 * Lets a BackgroundTask's process run as a coroutine body with a value captured up front. f asks k
 * for a fresh copy holding the same owner and value, then runs its o with unit. o passes the
 * stored value to the owner's process once per run and returns unit, so no result goes back to the
 * caller.
 */
package app.backup;

import com.google.android.gms.internal.measurement.x2_2;

// Hands the result to process of the owning task inside a coroutine
public final class DeleteValueCoroutine extends q7.i implements x7.p_2 {
    public final BackgroundTask owner;
    public final Object value;

    public DeleteValueCoroutine(BackgroundTask backgroundTask, Object value, o7.c_2 completion) {
        super(2, completion);
        this.owner = backgroundTask;
        this.value = value;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        DeleteValueCoroutine deleteValueCoroutine = (DeleteValueCoroutine) k((P7.x_2) scope, (o7.c_2) completion);
        k7.x_2 unit = k7.x_2.a;
        deleteValueCoroutine.o(unit);
        return unit;
    }

    @Override
    public final o7.c_2 k(Object obj, o7.c_2 completion) {
        return new DeleteValueCoroutine(this.owner, this.value, completion);
    }

    @Override
    public final Object o(Object result) {
        x2_2.r0(result);
        this.owner.process(this.value);
        return k7.x_2.a;
    }
}
