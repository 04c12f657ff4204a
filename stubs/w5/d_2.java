// Stands in for the Optional of Firebase Performance (artifact com.google.firebase:firebase-perf, not served by any registry reachable here)
// (com.google.firebase.perf.util.Optional), under the name app.fragment.TaskRunner kind 8 uses:
// b() tells whether a value is present, a() returns it.
package w5;

import java.util.NoSuchElementException;

public final class d_2 {
    private final Object value;

    private d_2(Object value) {
        this.value = value;
    }

    public static d_2 ofNullable(Object value) {
        return new d_2(value);
    }

    public boolean b() {
        return value != null;
    }

    public Object a() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
