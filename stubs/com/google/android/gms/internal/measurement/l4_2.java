// Stands in for a play-services-measurement internal supplier (not served here) of the flag set n4_2.
package com.google.android.gms.internal.measurement;

public final class l4_2 extends FlagSetSupplier<n4_2> {
    public static final l4_2 D = new l4_2();

    private l4_2() {
        super(n4_2::new);
    }
}
