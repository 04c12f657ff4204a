// Stands in for media3-exoplayer's DefaultTrackSelector.AudioTrackInfo (private in the served
// media3) under the name the decompiled crashlytics.transport.ReportSendCallback (an R8 merge with
// a media3 track-selection role) builds: one track of a group, with the renderer, its format
// support and the selection parameters.
package tasks;

import batch.TaskBatch;

public final class TaskItem {
    public final int rendererIndex;
    public final TaskBatch group;
    public final int trackIndex;
    public final SizeInfo parameters;
    public final int formatSupport;
    public final boolean flag;
    public final TaskContext context;
    public final int mixedMimeTypeSupport;

    public TaskItem(int rendererIndex, TaskBatch group, int trackIndex, SizeInfo parameters, int formatSupport,
            boolean flag, TaskContext context, int mixedMimeTypeSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.flag = flag;
        this.context = context;
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
    }
}
