// Stands in for kotlin.Unit under the name the decompiled app.ui.ThemeAttributeApplier (an R8 merge
// of aboutlibraries and coroutine roles) returns: the served Unit.
package common;

import kotlin.Unit;

public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
