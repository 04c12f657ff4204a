// Stands in for a media3-exoplayer track selector's format check (a method reference on
// DefaultTrackSelector) under the name the decompiled crashlytics.transport.ReportSendCallback (an
// R8 merge with a media3 track-selection role) builds once per group.
package tasks;

public final class TaskContext {
    public final TaskConfig selector;

    public TaskContext(TaskConfig selector) {
        this.selector = selector;
    }
}
