// Stands in for media3-exoplayer's ExoPlayerImplInternal.PlaybackInfoUpdate (package-private in the
// served media3) under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library
// roles) applies (kind 6).
package exoplayer;

public final class PlaybackInfoUpdate {
    public final Object playbackInfo;
    public final int operationAcks;
    public final boolean hasPositionDiscontinuity;
    public final int discontinuityReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo, int operationAcks, boolean hasPositionDiscontinuity,
            int discontinuityReason) {
        this.playbackInfo = playbackInfo;
        this.operationAcks = operationAcks;
        this.hasPositionDiscontinuity = hasPositionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
