// Stands in for Guava's ListMultimap of header names to values as media3-exoplayer-rtsp's
// RtspHeaders holds it, under the name the decompiled app.dispatch.DispatchTask (an R8 merge of
// library roles) reads: names keep the order they came in.
package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Headers {
    private final Map values = new LinkedHashMap();

    public void put(String name, String value) {
        List list = (List) values.get(name);
        if (list == null) {
            list = new ArrayList();
            values.put(name, list);
        }
        list.add(value);
    }

    public Set keys() {
        return Collections.unmodifiableSet(values.keySet());
    }

    public StringList get(String name) {
        List list = (List) values.get(name);
        return list == null ? StringList.empty() : new StringList(list);
    }
}
