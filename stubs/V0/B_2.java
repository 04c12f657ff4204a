// Stands in for media3's MediaSource.MediaPeriodId under its minified name (V0.B_2), the period an
// analytics event (K0.a_2) belongs to: the served class is final. Periods of one window sequence share a
// playback session (K0.SessionTracker).
package V0;

public final class B_2 {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public B_2(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
