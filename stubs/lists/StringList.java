// Stands in for Guava's ImmutableList under the name the decompiled
// crashlytics.transport.ReportSendCallback (an R8 merge with a media3 track-selection role) asks
// for a builder.
package lists;

import java.util.List;

public final class StringList extends RtspBody {
    public StringList(List items) {
        super(items);
    }

    public static RtspResponseBuilder builder() {
        return new RtspResponseBuilder();
    }
}
