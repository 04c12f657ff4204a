// Stands in for media3's MediaCodecSelector under the name the decompiled app.support.SupportUtils imports
// (codec.CodecSelectors); DEFAULT is the served default selector.
package codec;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public interface CodecSelectors extends MediaCodecSelector {
    CodecSelectors DEFAULT = MediaCodecSelector.DEFAULT::getDecoderInfos;
}
