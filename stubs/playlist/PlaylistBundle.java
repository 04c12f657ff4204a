// Stands in for media3-exoplayer-hls's DefaultHlsPlaylistTracker.MediaPlaylistBundle (not served
// here) under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles)
// reloads (kinds 12 and 14): a reload now loads the playlist at once, otherwise one load is posted
// (kind 14) unless one is pending.
package playlist;

import android.net.Uri;
import android.os.Handler;
import app.dispatch.DispatchTask;
import util.ValueConsumer;

public final class PlaylistBundle {
    public final Uri playlistUrl;
    public final Handler handler;
    public final ValueConsumer loader;
    public boolean loadPending;

    public PlaylistBundle(Uri playlistUrl, Handler handler, ValueConsumer loader) {
        this.playlistUrl = playlistUrl;
        this.handler = handler;
        this.loader = loader;
    }

    public void reload(boolean immediately) {
        if (immediately) {
            loadImmediately(playlistUrl);
        } else if (!loadPending) {
            loadPending = true;
            handler.post(new DispatchTask(this, 14, playlistUrl));
        }
    }

    public void loadImmediately(Uri uri) {
        loader.accept(uri);
    }
}
