// Stands in for Kotlin's Unit under the name the decompiled app.support.SupportUtils imports
// (unit.Consumers.INSTANCE): the value a coroutine is first resumed with.
package unit;

import kotlin.Unit;

public final class Consumers {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Consumers() {
    }
}
