// Stands in for a play-services-measurement internal flag set (not served here) that the decompiled
// app.core.util.StreamLoaderFactory reads. Boolean flags start off.
package com.google.android.gms.internal.measurement;

public final class m4_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
