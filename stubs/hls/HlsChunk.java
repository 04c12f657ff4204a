// Stands in for media3-exoplayer-hls's HlsMediaChunk (not served here) under the name the
// decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads the playlist URL of.
package hls;

import android.net.Uri;

public final class HlsChunk {
    public final Uri playlistUrl;

    public HlsChunk(Uri playlistUrl) {
        this.playlistUrl = playlistUrl;
    }
}
