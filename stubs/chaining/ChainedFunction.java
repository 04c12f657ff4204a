// Stands in for the unidentified minified library superclass of identity.FirstIdentityFunction: a
// chain step that keeps the function it follows; apply is the step's own work.
package chaining;

import functional.Function;

public abstract class ChainedFunction implements Function {
    public final Function previous;

    public ChainedFunction(Function previous) {
        this.previous = previous;
    }
}
