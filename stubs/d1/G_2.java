// Stands in for media3's TrackOutput.CryptoData under its minified name (d1.G_2): a sample's encryption
// data, which app.subtitle.SubtitleTrackOutput refuses on subtitles and otherwise passes on unread.
package d1;

public final class G_2 {
}
