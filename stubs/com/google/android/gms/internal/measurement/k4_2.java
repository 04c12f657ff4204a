// Stands in for a play-services-measurement internal supplier (not served here) of the flag set m4_2.
package com.google.android.gms.internal.measurement;

public final class k4_2 extends FlagSetSupplier<m4_2> {
    public static final k4_2 D = new k4_2();

    private k4_2() {
        super(m4_2::new);
    }
}
