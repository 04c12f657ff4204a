// Stands in for Guava's ImmutableList.Builder under the name the decompiled
// crashlytics.transport.ReportSendCallback (an R8 merge with a media3 track-selection role) fills.
package lists;

import java.util.ArrayList;
import java.util.List;

public final class RtspResponseBuilder {
    private final List items = new ArrayList();

    public RtspResponseBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public RtspBody build() {
        return new StringList(items);
    }
}
