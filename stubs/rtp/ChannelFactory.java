// Stands in for media3-exoplayer-rtsp's RtpDataChannel.Factory (not served here),
// under the name the decompiled app.core.util.ProjectUtils (an R8 merge of library roles) implements.
package rtp;

public interface ChannelFactory {
    DataChannel createAndOpen(int trackId);

    ChannelFactory createFallbackFactory();
}
