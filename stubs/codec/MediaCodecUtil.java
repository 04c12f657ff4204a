// Stands in for media3's MediaCodecUtil under the name the decompiled app.support.SupportUtils imports
// (codec.MediaCodecUtil): the decoders for a format, from the served MediaCodecUtil, in its order.
package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import immutable.RtspBody;

import java.util.List;

import media.Format;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static RtspBody getDecoderInfos(CodecSelectors selector, Format format, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws DecoderQueryException {
        List<MediaCodecInfo> infos;
        try {
            infos = androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getDecoderInfosSoftMatch(selector, format.format, requiresSecureDecoder, requiresTunnelingDecoder);
        } catch (androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException e) {
            throw new DecoderQueryException(e);
        }
        Object[] decoders = new Object[infos.size()];
        for (int i = 0; i < decoders.length; i++) {
            decoders[i] = new CodecInfo(infos.get(i).capabilities);
        }
        return new RtspBody(decoders);
    }
}
