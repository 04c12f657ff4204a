// Stands in for media3's MediaPeriodInfo (package-private in androidx.media3:media3-exoplayer), under
// the name app.subtitle.ActionDispatcher.createMediaPeriod passes on: which media period to create and
// from which position.
package J0;

public final class T_2 {
    public final Object id;
    public final long startPositionUs;

    public T_2(Object id, long startPositionUs) {
        this.id = id;
        this.startPositionUs = startPositionUs;
    }
}
