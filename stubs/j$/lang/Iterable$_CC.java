// Stands in for the core-library desugaring runtime's j$.lang.Iterable$-CC (added to a build by D8, not a
// served package), whose default forEach the decompiled e8.JsonArray calls: it walks the iterator.
package j$.lang;

import java.util.function.Consumer;

public final class Iterable$_CC {
    private Iterable$_CC() {
    }

    public static void $default$forEach(Iterable iterable, Consumer action) {
        for (Object item : iterable) {
            action.accept(item);
        }
    }
}
