// Stands in for media3's MediaCodecUtil.ScoreProvider (a private interface of
// androidx.media3:media3-exoplayer), under the name app.subtitle.ActionDispatcher implements: the score
// of one decoder, used to sort decoders.
package Q0;

public interface x_2 {
    int e(Object decoderInfo);
}
