// Stands in for Guava's ImmutableList of strings as media3-exoplayer-rtsp's RTSP client uses it (a
// message's lines, a header's values), under the name the decompiled app.dispatch.DispatchTask (an
// R8 merge of library roles) reads.
package collect;

import java.util.Collections;
import java.util.List;

public final class StringList extends RtspBody {
    public StringList(List items) {
        super(items);
    }

    public static StringList empty() {
        return new StringList(Collections.emptyList());
    }
}
