// Stands in for media3's MediaSource.MediaPeriodId under the name the decompiled app.request.LoadRequestKey
// (a copy of media3's AnalyticsListener.EventTime) holds it by: it is the stand-in V0.B_2.
package tracks;

public final class Dimension extends V0.B_2 {
    public Dimension(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }
}
