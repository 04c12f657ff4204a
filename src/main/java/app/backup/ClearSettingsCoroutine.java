/*
 * Lets a BackgroundTask's onFinished run as a coroutine body. f asks k for a fresh instance bound
 * to the same owner and completion, then runs that instance's o with the unit value. o ends in the
 * owner's onFinished and returns unit, so nothing is handed back, and every copy reaches the same
 * task.
 */
package app.backup;

import com.google.android.gms.internal.measurement.x2_2;

// Runs onFinished of the owning task inside a coroutine
public final class ClearSettingsCoroutine extends q7.i implements x7.p_2 {
    public final BackgroundTask owner;

    public ClearSettingsCoroutine(BackgroundTask backgroundTask, o7.c_2 completion) {
        super(2, completion);
        this.owner = backgroundTask;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        ClearSettingsCoroutine coroutine = (ClearSettingsCoroutine) k((P7.x_2) scope, (o7.c_2) completion);
        k7.x_2 unit = k7.x_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final o7.c_2 k(Object value, o7.c_2 completion) {
        return new ClearSettingsCoroutine(this.owner, completion);
    }

    @Override
    public final Object o(Object result) {
        x2_2.r0(result);
        this.owner.onFinished();
        return k7.x_2.a;
    }
}
