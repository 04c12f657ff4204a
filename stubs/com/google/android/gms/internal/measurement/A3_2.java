// Stands in for a play-services-measurement internal supplier (not served here) that
// app.core.util.MediaUtilsAdapter.getFlag calls before reading a flag of C3_2: D.get() hands out the
// flag set, created once on first use.
package com.google.android.gms.internal.measurement;

public final class A3_2 {
    public static final A3_2 D = new A3_2();

    private C3_2 flags;

    public synchronized C3_2 get() {
        if (flags == null) {
            flags = new C3_2();
        }
        return flags;
    }
}
