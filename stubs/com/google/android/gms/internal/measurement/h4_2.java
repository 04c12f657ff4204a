// Stands in for a play-services-measurement internal flag set (not served here) that
// app.core.util.MediaUtilsAdapter.getFlag and
// app.core.util.AppHelper.readValue read. Boolean flags start off, numeric ones at 0.
package com.google.android.gms.internal.measurement;

public final class h4_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag e = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag f = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag g = new MeasurementFlag(Boolean.FALSE);
}
