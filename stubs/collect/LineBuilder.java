// Stands in for Guava's ImmutableList.Builder as media3-exoplayer-rtsp's RTSP client uses it, under
// the name the decompiled app.dispatch.DispatchTask (an R8 merge of library roles) fills with a
// reply's lines.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class LineBuilder {
    private final List lines = new ArrayList();

    public LineBuilder add(String line) {
        lines.add(line);
        return this;
    }

    public StringList build() {
        return new StringList(lines);
    }
}
