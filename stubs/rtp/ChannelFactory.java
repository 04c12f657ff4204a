// Stands in for media3-exoplayer-rtsp's RtpDataChannel.Factory (not served here),
// under the name the decompiled app.core.util.{ProjectUtils,StreamLoaderFactory} (R8 merges of library roles) implement.
package rtp;

import java.io.IOException;

public interface ChannelFactory {
    DataChannel createAndOpen(int trackId) throws IOException;

    ChannelFactory createFallbackFactory();
}
