/*
 * Has the same apply as FirstIdentityFunction, calling x2_2.r0 on the argument and returning it
 * unchanged, but is built on ChainedFunctionWithArg with a Function and a Consumer2.
 */
package identity;

import com.google.android.gms.internal.measurement.x2_2;

import functional.Consumer2;
import functional.Function;

import chaining.ChainedFunctionWithArg;

public final class SecondIdentityFunction extends ChainedFunctionWithArg {

    @Override
    public final Object apply(Object object) {
        x2_2.r0(object);
        return object;
    }

    public SecondIdentityFunction(Function function, Consumer2 consumer) {
        super(function, consumer);
    }
}
