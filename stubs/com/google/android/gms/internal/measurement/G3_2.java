// Stands in for a play-services-measurement internal supplier (not served here) of the flag set I3_2.
package com.google.android.gms.internal.measurement;

public final class G3_2 extends FlagSetSupplier<I3_2> {
    public static final G3_2 D = new G3_2();

    private G3_2() {
        super(I3_2::new);
    }
}
