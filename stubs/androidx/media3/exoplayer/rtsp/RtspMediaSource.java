// Stands in for androidx.media3.exoplayer.rtsp.RtspMediaSource (artifact media3-exoplayer-rtsp,
// which the registry does not serve). Only the members the wallpaper player calls: the Factory,
// setForceUseRtpTcp and createMediaSource. Without the RTSP client, creating a source fails with
// an IllegalStateException, which the caller catches (it then moves on to another wallpaper).
package androidx.media3.exoplayer.rtsp;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

public final class RtspMediaSource {
    private RtspMediaSource() {
    }

    public static final class Factory {
        private boolean forceUseRtpTcp;

        public Factory setForceUseRtpTcp(boolean forceUseRtpTcp) {
            this.forceUseRtpTcp = forceUseRtpTcp;
            return this;
        }

        public MediaSource createMediaSource(MediaItem mediaItem) {
            throw new IllegalStateException("RTSP playback needs media3-exoplayer-rtsp, which is not available: "
                    + (mediaItem.localConfiguration != null ? mediaItem.localConfiguration.uri : mediaItem.mediaId)
                    + (forceUseRtpTcp ? " (RTP over TCP)" : ""));
        }
    }
}
