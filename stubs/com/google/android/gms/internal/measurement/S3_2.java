// Stands in for a play-services-measurement internal supplier (not served here) of the flag set U3_2.
package com.google.android.gms.internal.measurement;

public final class S3_2 extends FlagSetSupplier<U3_2> {
    public static final S3_2 D = new S3_2();

    private S3_2() {
        super(U3_2::new);
    }
}
