// Stands in for the owner of a renderer event listener (media3-exoplayer's ExoPlayerImpl's
// ComponentListener) under the name the decompiled app.dispatch.DispatchTask (an R8 merge of
// library roles) reads the player from.
package exoplayer;

public final class PlayerHolder {
    public final ExoPlayerImpl player;

    public PlayerHolder(ExoPlayerImpl player) {
        this.player = player;
    }
}
