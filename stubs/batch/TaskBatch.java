// Stands in for media3's TrackGroup (whose size the served class names length) under the name the
// decompiled crashlytics.transport.ReportSendCallback (an R8 merge with a media3 track-selection
// role) reads: the number of tracks in the group.
package batch;

public final class TaskBatch {
    public final int count;

    public TaskBatch(int count) {
        this.count = count;
    }
}
