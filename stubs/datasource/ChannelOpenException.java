// Stands in for media3's UdpDataSource.UdpDataSourceException under the name the decompiled
// app.core.util.StreamLoaderFactory declares: a UDP channel could not be opened.
package datasource;

public class ChannelOpenException extends SourceException {
    public ChannelOpenException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
