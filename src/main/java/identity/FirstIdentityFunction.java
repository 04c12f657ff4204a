/*
 * Passes its argument to x2_2.r0 and then returns that same object unchanged; the constructor only
 * hands the wrapped function to ChainedFunction.
 */
package identity;

import com.google.android.gms.internal.measurement.x2_2;

import functional.Function;

import chaining.ChainedFunction;

public final class FirstIdentityFunction extends ChainedFunction {

    @Override
    public final Object apply(Object object) {
        x2_2.r0(object);
        return object;
    }

    public FirstIdentityFunction(Function function) {
        super(function);
    }
}
