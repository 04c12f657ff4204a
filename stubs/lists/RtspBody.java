// Stands in for Guava's ImmutableList under the name the decompiled
// crashlytics.transport.ReportSendCallback (an R8 merge with a media3 track-selection role)
// returns: the collect.RtspBody stand-in.
package lists;

import java.util.List;

public class RtspBody extends collect.RtspBody {
    public RtspBody(List items) {
        super(items);
    }
}
