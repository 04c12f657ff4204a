// Stands in for media3-exoplayer's DefaultTrackSelector.TrackInfo.Factory under the name the
// decompiled crashlytics.transport.ReportSendCallback (an R8 merge with a media3 track-selection
// role) implements: the track infos of a renderer's track group.
package tasks;

import batch.TaskBatch;
import lists.RtspBody;

public interface TaskFactory {
    RtspBody createTasks(int rendererIndex, TaskBatch group, int[] formatSupports);
}
