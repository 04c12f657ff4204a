package app.backup;

import com.google.android.gms.internal.measurement.x2_2;

import java.util.Arrays;

// Passes a copy of the values to onUpdate of the owning task inside a coroutine
public final class SetValuesCoroutine extends q7.i implements x7.p_2 {
    public final BackgroundTask owner;
    public final String[] values;

    public SetValuesCoroutine(BackgroundTask backgroundTask, String[] values, o7.c_2 completion) {
        super(2, completion);
        this.owner = backgroundTask;
        this.values = values;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        SetValuesCoroutine coroutine = (SetValuesCoroutine) k((P7.x_2) scope, (o7.c_2) completion);
        k7.x_2 unit = k7.x_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final o7.c_2 k(Object obj, o7.c_2 completion) {
        return new SetValuesCoroutine(this.owner, this.values, completion);
    }

    @Override
    public final Object o(Object result) {
        x2_2.r0(result);
        String[] source = this.values;
        String[] copy = Arrays.copyOf(source, source.length);
        this.owner.onUpdate(copy);
        return k7.x_2.a;
    }
}
