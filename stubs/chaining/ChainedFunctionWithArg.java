// Stands in for the unidentified minified library superclass of identity.SecondIdentityFunction: a
// chain step (chaining.ChainedFunction) that also keeps a consumer.
package chaining;

import functional.Consumer2;
import functional.Function;

public abstract class ChainedFunctionWithArg extends ChainedFunction {
    public final Consumer2 consumer;

    public ChainedFunctionWithArg(Function previous, Consumer2 consumer) {
        super(previous);
        this.consumer = consumer;
    }
}
