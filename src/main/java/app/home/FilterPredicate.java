/*
 * Adapts a Function1 filter to java.util.function.Predicate. Kind 0 treats the wrapped function as
 * a CategoryFilter and any other kind as a CardFilter. test unboxes the Boolean that the function
 * returns.
 */
package app.home;

import functions.Function1;
import presenters.CardFilter;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FilterPredicate(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    /**
     * and, or and negate use the default Predicate combinators from Predicate$_CC; kind has no
     * effect on them.
     */
    public final Predicate and(Predicate other) {
        int kind = this.kind;
        return Predicate$_CC.$default$and(this, other);
    }

    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        int kind = this.kind;
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // The wrapped function must be of the class that matches kind, or the cast throws
                // ClassCastException.
                return (Boolean) ((CategoryFilter) this.function).invoke(obj);
            default:
                return (Boolean) ((CardFilter) this.function).invoke(obj);
        }
    }
}
