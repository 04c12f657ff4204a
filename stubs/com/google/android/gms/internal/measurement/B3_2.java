// Stands in for a play-services-measurement internal supplier (not served here) that
// app.core.util.MediaUtilsAdapter.getFlag calls before reading a flag of D3_2: D.get() hands out the
// flag set, created once on first use.
package com.google.android.gms.internal.measurement;

public final class B3_2 {
    public static final B3_2 D = new B3_2();

    private D3_2 flags;

    public synchronized D3_2 get() {
        if (flags == null) {
            flags = new D3_2();
        }
        return flags;
    }
}
