// Stands in for a media3 player state under the name the decompiled app.request.FlagUpdater takes it by;
// FlagUpdater reads nothing of it.
package media;

public final class MediaState {
}
