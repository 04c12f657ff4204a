// Stands in for a play-services-measurement internal supplier (not served here) of the flag set x3_2.
package com.google.android.gms.internal.measurement;

public final class v3_2 extends FlagSetSupplier<x3_2> {
    public static final v3_2 D = new v3_2();

    private v3_2() {
        super(x3_2::new);
    }
}
