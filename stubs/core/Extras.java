// Stands in for fetch2's Extras (not served here) under the name the decompiled
// app.dispatch.DispatchTask (an R8 merge of library roles) copies: a download's custom string
// pairs.
package core;

import java.util.Map;

public final class Extras {
    public final Map map;

    public Extras(Map map) {
        this.map = map;
    }
}
