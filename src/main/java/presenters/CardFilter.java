package presenters;

import functions.Function1;

/** A test of one item of a list (a Kotlin (item) -> Boolean), which FilterPredicate applies. */
public abstract class CardFilter implements Function1 {
}
