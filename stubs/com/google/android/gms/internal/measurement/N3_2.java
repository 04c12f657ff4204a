// Stands in for a play-services-measurement internal supplier (not served here) of the flag set P3_2.
package com.google.android.gms.internal.measurement;

public final class N3_2 extends FlagSetSupplier<P3_2> {
    public static final N3_2 D = new N3_2();

    private N3_2() {
        super(P3_2::new);
    }
}
