// Stands in for media3-exoplayer's DefaultTrackSelector under the name the decompiled
// crashlytics.transport.ReportSendCallback (an R8 merge with a media3 track-selection role) builds
// track infos for; only the type is read.
package tasks;

public class TaskConfig {
}
