// Stands in for media3-exoplayer-rtsp's UdpDataSourceRtpDataChannel (not served here) under the name the
// decompiled app.core.util.ProjectUtils builds: an RTP channel on the served media3 UdpDataSource; open
// binds its local UDP port (the caller declares no exception: a failure is thrown as it comes).
package rtp;

import datasource.SourceSpec;
import androidx.media3.datasource.UdpDataSource;

public final class TransferChannel implements DataChannel {
    public final UdpDataSource dataSource = new UdpDataSource();

    public long open(SourceSpec spec) {
        try {
            return dataSource.open(spec.dataSpec);
        } catch (UdpDataSource.UdpDataSourceException e) {
            throw TransferChannel.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
