// Stands in for media3-exoplayer-hls's DefaultHlsPlaylistTracker (not served here) under the name
// the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) reads: the playlist
// bundles by their URL.
package hls;

import java.util.HashMap;

public final class PlaylistTracker {
    public final HashMap bundles = new HashMap();
}
