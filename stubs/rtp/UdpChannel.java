// Stands in for media3-exoplayer-rtsp's UdpDataSourceRtpDataChannel (not served here) under the name the
// decompiled app.core.util.StreamLoaderFactory builds in pairs (RTP and RTCP on neighbouring ports): an
// RTP channel on the served media3 UdpDataSource, its open binding the local UDP port.
package rtp;

import androidx.media3.datasource.UdpDataSource;
import datasource.ChannelOpenException;
import datasource.SourceSpec;
import java.io.Closeable;

public final class UdpChannel implements DataChannel, Closeable {
    public static final class Source {
        private final UdpDataSource udp = new UdpDataSource();

        public long open(SourceSpec spec) throws ChannelOpenException {
            try {
                return udp.open(spec.dataSpec);
            } catch (UdpDataSource.UdpDataSourceException e) {
                throw new ChannelOpenException(e, e.reason);
            }
        }
    }

    public final Source dataSource = new Source();
    public UdpChannel pairedChannel;

    public int getLocalPort() {
        return dataSource.udp.getLocalPort();
    }

    @Override
    public void close() {
        dataSource.udp.close();
        if (pairedChannel != null) pairedChannel.close();
    }
}
