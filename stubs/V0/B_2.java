// Stands in for media3's MediaSource.MediaPeriodId under its minified name (V0.B_2), the period an
// analytics event (K0.a_2) belongs to: the served class is final. Periods of one window sequence share a
// playback session (K0.SessionTracker).
package V0;

public class B_2 {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public B_2(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof B_2 && java.util.Objects.equals(this.periodUid, ((B_2) other).periodUid)
                && this.windowSequenceNumber == ((B_2) other).windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.periodUid, this.windowSequenceNumber);
    }
}
