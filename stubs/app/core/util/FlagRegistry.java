// Stands in for play-services-measurement's list of all its flags (not served here), which the decompiled
// app.core.util.FlagCache refreshes together; a flag is listed by whoever defines it.
package app.core.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagRegistry {
    private FlagRegistry() {
    }

    public static final List flags = new CopyOnWriteArrayList();
}
