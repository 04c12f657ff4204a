// Stands in for a play-services-measurement internal flag set (not served here) that
// app.core.util.MediaUtilsAdapter.getFlag reads. Boolean flags start off, numeric ones at 0.
package com.google.android.gms.internal.measurement;

public final class C3_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
