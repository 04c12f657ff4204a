// Stands in for a play-services-measurement internal supplier (not served here) that
// app.core.util.AppHelper.readValue calls before reading a flag of b4_2: D.get() hands out the
// flag set, created once on first use.
package com.google.android.gms.internal.measurement;

public final class Z3_2 {
    public static final Z3_2 D = new Z3_2();

    private b4_2 flags;

    public synchronized b4_2 get() {
        if (flags == null) {
            flags = new b4_2();
        }
        return flags;
    }
}
