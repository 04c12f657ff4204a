// Stands in for media3's MediaCodecInfo under the name the decompiled app.support.SupportUtils imports
// (codec.CodecInfo): the platform capabilities of a decoder (null when unknown).
package codec;

import android.media.MediaCodecInfo;

public class CodecInfo {
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public CodecInfo(MediaCodecInfo.CodecCapabilities capabilities) {
        this.capabilities = capabilities;
    }
}
