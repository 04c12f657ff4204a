// Stands in for a play-services-measurement internal supplier (not served here) of the flag set k3_2.
package com.google.android.gms.internal.measurement;

public final class i3 extends FlagSetSupplier<k3_2> {
    public static final i3 D = new i3();

    private i3() {
        super(k3_2::new);
    }
}
