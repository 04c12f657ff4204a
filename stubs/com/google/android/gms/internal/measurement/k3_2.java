// Stands in for a play-services-measurement internal flag set (not served here) that the decompiled
// perf.log.LogBackend reads. Boolean flags start off, numeric ones at 0, text ones empty.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
}
