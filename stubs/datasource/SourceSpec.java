// Stands in for media3's DataSpec under the name the decompiled app.core.util classes take it from
// rtputil.RtpSpecs: it holds the served spec.
package datasource;

import androidx.media3.datasource.DataSpec;

public final class SourceSpec {
    public final DataSpec dataSpec;

    public SourceSpec(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
    }
}
