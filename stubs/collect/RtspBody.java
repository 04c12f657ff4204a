// Stands in for Guava's ImmutableList as media3-exoplayer-rtsp (not served here) uses it for a
// message's lines, under the name the decompiled app.dispatch.DispatchTask (an R8 merge of library
// roles) reads and sends: a list that cannot be changed once built.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RtspBody extends AbstractList {
    private final List items;

    public RtspBody(List items) {
        this.items = new ArrayList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
