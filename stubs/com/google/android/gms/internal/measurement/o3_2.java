// Stands in for a play-services-measurement internal supplier (not served here) that
// app.core.util.AppHelper.readValue calls before reading a flag of q3_2: D.get() hands out the
// flag set, created once on first use.
package com.google.android.gms.internal.measurement;

public final class o3_2 {
    public static final o3_2 D = new o3_2();

    private q3_2 flags;

    public synchronized q3_2 get() {
        if (flags == null) {
            flags = new q3_2();
        }
        return flags;
    }
}
