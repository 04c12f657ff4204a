// Stands in for media3's ExoPlayerImpl.ComponentListener (a private class of
// androidx.media3:media3-exoplayer, which the served 1.4.1 cannot expose), under the name
// app.subtitle.ActionDispatcher kind 9 reads: C is the player the listener belongs to.
package J0;

import androidx.media3.exoplayer.ExoPlayer;

public final class B_2 {
    public final ExoPlayer C;

    public B_2(ExoPlayer player) {
        this.C = player;
    }
}
