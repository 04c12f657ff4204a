// Stands in for the play-services-measurement internal flag type (not served here) whose instances the
// *_2 flag classes of this package hold. No flag service exists in this build, so a flag holds the value
// it was created with, and a() reads it.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    private final Object value;

    public MeasurementFlag(Object value) {
        this.value = value;
    }

    /** The flag's current value. */
    public Object a() {
        return value;
    }
}
