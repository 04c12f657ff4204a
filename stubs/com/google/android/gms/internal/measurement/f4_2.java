// Stands in for a play-services-measurement internal supplier (not served here) that
// app.core.util.MediaUtilsAdapter.getFlag and AppHelper.readValue call before reading a flag of
// h4_2: D.get() hands out the flag set, created once on first use.
package com.google.android.gms.internal.measurement;

public final class f4_2 {
    public static final f4_2 D = new f4_2();

    private h4_2 flags;

    public synchronized h4_2 get() {
        if (flags == null) {
            flags = new h4_2();
        }
        return flags;
    }
}
