// Stands in for a play-services-measurement internal flag set (not served here) that
// app.core.util.AppHelper.readValue and perf.log.LogBackend read. Boolean flags start off, numeric ones at 0,
// text ones empty.
package com.google.android.gms.internal.measurement;

/**
 * In this stub each field is a fixed MeasurementFlag whose a() returns the value given here, so
 * readers of these flags never see them change.
 */
public final class q3_2 {
    public static final MeasurementFlag a0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag j0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag f0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag i0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag M = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag J = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag n0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag h = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag D = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag k0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag m = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag s = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag U = new MeasurementFlag("");
    public static final MeasurementFlag i = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag j = new MeasurementFlag("");
    public static final MeasurementFlag P = new MeasurementFlag(Long.valueOf(0L));
}
