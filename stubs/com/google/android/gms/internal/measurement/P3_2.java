// Stands in for a play-services-measurement internal flag set (not served here) that the decompiled
// perf.log.LogBackend reads. Boolean flags start off, numeric ones at 0, text ones empty.
package com.google.android.gms.internal.measurement;

public final class P3_2 {
    public static final MeasurementFlag d = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag f = new MeasurementFlag("");
}
