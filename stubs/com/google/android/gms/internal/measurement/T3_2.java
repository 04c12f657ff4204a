// Stands in for a play-services-measurement internal supplier (not served here) that
// app.core.util.MediaUtilsAdapter.getFlag calls before reading a flag of V3_2: D.get() hands out the
// flag set, created once on first use.
package com.google.android.gms.internal.measurement;

public final class T3_2 {
    public static final T3_2 D = new T3_2();

    private V3_2 flags;

    public synchronized V3_2 get() {
        if (flags == null) {
            flags = new V3_2();
        }
        return flags;
    }
}
