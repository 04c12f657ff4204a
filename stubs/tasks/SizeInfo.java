// Stands in for media3-exoplayer's DefaultTrackSelector.Parameters under the name the decompiled
// crashlytics.transport.ReportSendCallback (an R8 merge with a media3 track-selection role) hands
// each track info; only the type is read.
package tasks;

public final class SizeInfo {
}
