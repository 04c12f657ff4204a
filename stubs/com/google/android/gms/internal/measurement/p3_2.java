// Stands in for a play-services-measurement internal supplier (not served here) that
// app.core.util.MediaUtilsAdapter.getFlag calls before reading a flag of r3_2: D.get() hands out the
// flag set, created once on first use.
package com.google.android.gms.internal.measurement;

public final class p3_2 {
    public static final p3_2 D = new p3_2();

    private r3_2 flags;

    public synchronized r3_2 get() {
        if (flags == null) {
            flags = new r3_2();
        }
        return flags;
    }
}
