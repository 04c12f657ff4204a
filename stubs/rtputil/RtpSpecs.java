// Stands in for media3-exoplayer-rtsp's RtpUtils (not served here) under the name the decompiled
// app.core.util.ProjectUtils imports: the data spec of an incoming RTP stream on a local port.
package rtputil;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import datasource.SourceSpec;
import java.util.Locale;

public final class RtpSpecs {
    private RtpSpecs() {
    }

    public static SourceSpec incomingSpec(int port) {
        return new SourceSpec(new DataSpec(Uri.parse(String.format(Locale.US, "rtp://0.0.0.0:%d", port))));
    }
}
