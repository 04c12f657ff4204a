// Stands in for a play-services-measurement internal supplier (not served here) that
// app.core.util.AppHelper.readValue calls before reading a flag of O3_2: D.get() hands out the
// flag set, created once on first use.
package com.google.android.gms.internal.measurement;

public final class M3_2 {
    public static final M3_2 D = new M3_2();

    private O3_2 flags;

    public synchronized O3_2 get() {
        if (flags == null) {
            flags = new O3_2();
        }
        return flags;
    }
}
