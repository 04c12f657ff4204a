// Stands in for the datatransport runtime's time.Clock (com.google.android.datatransport, not served
// here), which the decompiled app.util.ClockSource implements: one reading of the time.
package app.util;

public interface Clock {
    long getTime();
}
