// Stands in for media3's MediaCodecUtil.DecoderQueryException under the name the decompiled
// app.support.SupportUtils imports (codec.DecoderQueryException): the decoder query failed.
package codec;

public class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super(cause);
    }
}
